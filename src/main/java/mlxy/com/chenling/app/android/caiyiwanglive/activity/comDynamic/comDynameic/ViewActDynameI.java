/*
 * Callbacks through which the presenter reports results to the dynamic-detail screen; the progress
 * and toast methods come from TempViewI. The presenter calls each method here only after a
 * response with flag 1, passing the parsed response object.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotDongtaipingRecommended;

public interface ViewActDynameI extends TempViewI {
    void queryByIdImageTextSuccess(DynameicDetailRecommend data);

    void ImageTextCommetPage(HotDongtaipingRecommended data);

    void PublishedCommentSuccess(TempResponse data);

    void videoClickCollectionSuccess(TempResponse data);

    void videoNotClickCollectionSuccess(TempResponse data);

    void videoClickLikeSuccess(TempResponse data);

    void videoNotClickLikeSuccess(TempResponse data);

    /**
     * videoNotFollowSuccess and videoDerFollowSuccess answer identical requests; which one fires
     * depends only on which presenter method was called.
     */
    void videoNotFollowSuccess(TempResponse data);

    void videoDerFollowSuccess(TempResponse data);
}
