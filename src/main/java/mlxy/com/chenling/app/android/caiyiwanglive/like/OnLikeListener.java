/*
 * Callback told when a LikeButton becomes liked or unliked, receiving that button.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);
    void unLiked(LikeButton likeButton);
}
