/*
 * Declares video-related requests: goods by type or related goods, like and collection toggles, a
 * comment, and follow or unfollow of another user. The credential order varies between methods.
 * queryByIdMallGoods takes sueid before onLineKey and no password, while the like and collection
 * calls start with onLineKey.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

public interface PreActVideoI {
    void queryByIdMallGoods(String type, String sueid, String onLineKey);

    void videoClickLike(String onLineKey, String sueid, String passWord, String vidID);

    void videoNotClickLike(String onLineKey, String sueid, String passWord, String vidID);

    void videoClickCollection(String onLineKey, String sueid, String passWord, String vidID);

    void videoNotClickCollection(String onLineKey, String sueid, String passWord, String vidID);

    void PublishedComment(String onID, String onLineKey, String sueId, String password, String txt);

    void videoDerFollow(String bsueid, String onLineKey, String sueid, String passWord,String optType);

    void videoNotFollow(String bsueid, String onLineKey, String sueid, String passWord,String optType);

    void queryRelatedMallGoods(String sueid );
}
