/*
 * Presenter contract for the organization detail screen: loading the detail, liking or collecting
 * and undoing each, following and unfollowing, and posting a comment. Every method takes its ids
 * and credentials as plain strings and returns nothing. PreActInstitutionsImpl reports results
 * back through ViewActInstitutionsI callbacks.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

public interface PreActInstitutionsI {
         void  queryByIdMallGoods(
                 String museId, String musegId
         );
         void videoClickLike(String mgooId, String museId,
                             String museOnlineTag, String musePwd);
         void videoClickCollection(String mgooId, String museId,
                                   String museOnlineTag, String musePwd);
         void videoNotClickLike(String mgooId, String museId,
                                       String museOnlineTag, String musePwd);

         void videoNotClickCollection(String mgooId, String museId,
                                             String museOnlineTag, String musePwd);
         void videoNotFollow(String museId, String museOnlineTag,
                                    String musePwd, String orgId);
        /**
         * The parameter names here differ from the implementing method. Only the order matters:
         * the four values are passed on in this order.
         */
        void videoDerFollow(String museOrgMomberGuanzhuRoot, String museOrgMomberGuanzhuRoot1,
                                   String museOrgMomberGuanzhuroot2, String orgId);

    /**
     * All five strings are forwarded in order to the comment request.
     */
    void PublishedComment(String museOrgLeaveroot, String museOrgLeaveMyRootG,
                          String museOrgLeaveMyRootN, String museOrgLeaveMyRootS, String museOrgLeaveMyRootD);
}
