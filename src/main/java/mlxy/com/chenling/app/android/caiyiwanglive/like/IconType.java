package mlxy.com.chenling.app.android.caiyiwanglive.like;

/**
 * LikeButton
 */

public enum IconType {
    // 心形图案
    Heart,
    // 大拇指
    Thumb
}
