package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

/**
 * Presenter contract for the photo detail screen. Each add/cancel pair for likes, favourites and
 * follows takes the same four arguments: user, target item, category code and token. A comment
 * also carries the token. The goods detail query needs only the goods and user ids.
 */
public interface PreActPhoneI {

    /**
     * 点赞
     *
     * @param userId
     * @param parentId
     * @param categoryCode
     * @param token
     */
    void videoClickLike(String userId, String parentId, String categoryCode, String token);

    /**
     * 取消点赞
     *
     * @param userId
     * @param parentId
     * @param categoryCode
     * @param token
     */
    void videoNotClickLike(String userId, String parentId, String categoryCode, String token);

    /**
     * 收藏
     *
     * @param userId
     * @param parentId
     * @param categoryCode
     * @param token
     */
    void videoClickCollection(String userId, String parentId, String categoryCode, String token);

    /**
     * 取消收藏
     *
     * @param userId
     * @param parentId
     * @param categoryCode
     * @param token
     */
    void videoNotClickCollection(String userId, String parentId, String categoryCode, String token);

    /***
     * 关注
     * @param userId
     * @param parentId
     * @param categoryCode
     * @param token
     */
    void videoDerFollow(String userId, String parentId, String categoryCode, String token);

    /**
     * 取消关注
     *
     * @param userId
     * @param parentId
     * @param categoryCode
     * @param token
     */
    void videoNotFollow(String userId, String parentId, String categoryCode, String token);

    /**
     * 发表评论
     *
     * @param userId
     * @param commentContent
     * @param CommentUserId
     * @param commentProduct
     * @param token
     */
    void PublishedComment(String userId, String commentContent, String CommentUserId, String commentProduct, String token);

    /**
     * 摄影商品详细
     *
     * @param mallGoodsId
     * @param userId
     */
    void queryByIdMallGoods(String mallGoodsId, String userId);


}
