package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.GSYVideoPlayer;

/**
 * Turns the screen for a player: resolveByClick switches between portrait and landscape,
 * backToProtVideo returns to portrait. setEnable says whether the device's own turning may turn
 * the screen; that sensor is the device's, not here. After releaseListener nothing is turned.
 */
public class OrientationUtils {

    private Activity activity;
    private boolean mEnable = true;
    private boolean mIsLand = false;

    public OrientationUtils(Activity activity, GSYVideoPlayer gsyVideoPlayer) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * The full-screen button: portrait goes to landscape and back.
     */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        if (!mIsLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = true;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = false;
        }
    }

    /**
     * Back to portrait if the screen was turned.
     */
    public void backToProtVideo() {
        if (activity != null && mIsLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = false;
        }
    }

    public void releaseListener() {
        mEnable = false;
        activity = null;
    }
}
