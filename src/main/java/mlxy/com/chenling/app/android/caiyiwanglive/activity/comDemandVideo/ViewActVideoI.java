/*
 * Defines the callbacks a video-detail view receives when each request succeeds: video details,
 * related videos, like, collect, follow and their undo actions, posting a comment and fetching
 * comments. The first two take typed beans; the other eight all take a plain TempResponse.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViedioDetailRecommend;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ViediotuijianRecommend;

public interface ViewActVideoI extends TempViewI {

    void queryByIdMallGoodsSuccess(ViedioDetailRecommend videioDetailRecommend);//获取视频详情

    void queryRelatedMallGoodsSuccess(ViediotuijianRecommend viediotuijianRecommend);//获取视频推荐

    void videoClickLikeSuccess(TempResponse response);//点击喜欢视频（点赞）

    void videoNotClickLikeSuccess(TempResponse response);//取消点击喜欢视频（取消点赞）


    void videoClickCollectionSuccess(TempResponse response);//点击收藏

    void videoNotClickCollectionSuccess(TempResponse response);//取消点击收藏


    void videoDerFollowSuccess(TempResponse response);//点击关注


    void videoNotFollowSuccess(TempResponse response);//取消点击关注

    void PublishedCommentSuccess(TempResponse response);//发表评论

    /**
     * Fetched comments arrive as a plain TempResponse rather than a typed bean.
     */
    void videoCommetPageSuccess(TempResponse response);//获取评论
}
