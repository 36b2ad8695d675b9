/*
 * Declares the requests a dynamic-detail screen can make: load one image-text item and a page of
 * its comments, post a comment, and toggle collection, like and follow state. Each request that
 * acts for a user takes museId, museOnlineTag and musePwd, which the implementation passes
 * unchanged to the remote call.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic;

public interface PreActDynameI {
    void queryByIdImageText(String imgId, String mgooId);

    void ImageTextCommetPage(String imgId, int page, int pagesize);

    void imageTextPublishedComment(String commentText, String mgooId, String museId, String museOnlineTag, String musePwd);

    void videoClickCollection(String mgooId, String museId, String museOnlineTag, String musePwd);

    void videoNotClickCollection(String mgooId, String museId, String museOnlineTag, String musePwd);

    void videoClickLike(String mgooId, String museId, String museOnlineTag, String musePwd);

    void videoNotClickLike(String mgooId, String museId, String museOnlineTag, String musePwd);

    void videoNotFollow(String museId, String museOnlineTag, String musePwd, String orgId);

    void videoDerFollow(String museId, String museOnlineTag, String musePwd, String orgId);
}
