/*
 * Callbacks a photo detail presenter uses to report results: one carries the loaded
 * PhoneDetailRecommend, the others hand back the raw TempResponse of a comment, like, collect or
 * follow request, while progress and toast calls come from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneDetailRecommend;

public interface ViewActPhoneI extends TempViewI {
        void queryByIdMallGoodsSuccess(PhoneDetailRecommend data);

        void videoClickLikeSuccess(TempResponse data);

        void videoClickCollectionSuccess(TempResponse data);

        void videoNotClickLikeSuccess(TempResponse data);

        void videoNotClickCollectionSuccess(TempResponse data);

        void videoNotFollowSuccess(TempResponse data);

        void videoDerFollowSuccess(TempResponse data);

        void PublishedCommentSuccess(TempResponse data);
}
