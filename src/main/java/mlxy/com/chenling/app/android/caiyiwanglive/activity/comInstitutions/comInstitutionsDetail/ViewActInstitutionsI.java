/*
 * Callbacks that PreActInstitutionsImpl calls on the detail screen when a response comes back with
 * flag 1. The progress and toast methods the presenter also calls come from TempViewI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.JiGouDetailRecommend;

public interface ViewActInstitutionsI  extends TempViewI {
    /**
     * Gets the whole detail response; the presenter passes it on unchanged.
     */
    void queryByIdMallGoodsSuccess(JiGouDetailRecommend data);
    //点赞
    void videoClickLikeSuccess(TempResponse data);
    //收藏
    void videoClickCollectionSuccess(TempResponse data);
    //取消点赞
    void videoNotClickLikeSuccess(TempResponse data);
    //取消收藏
    void videoNotClickCollectionSuccess(TempResponse data);
    //关注
    void videoNotFollowSuccess(TempResponse data);
    //取消关注
    void videoDerFollowSuccess(TempResponse data);
    //评论
    public void PublishedCommentSuccess(TempResponse data);
}
