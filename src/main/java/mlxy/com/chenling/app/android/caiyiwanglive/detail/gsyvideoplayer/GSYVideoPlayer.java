package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * The player view's state: the url, whether it plays, is paused or stopped, and the callbacks.
 * Decoding and drawing the video belong to a media engine that is not here; this view keeps the
 * state a player would have and reports it the same way. One player plays at a time.
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    /**
     * The player that plays now; releaseAllVideos stops it.
     */
    protected static GSYVideoPlayer sCurrentPlayer;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected StandardVideoAllCallBack mStandardVideoAllCallBack;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops whichever player is playing.
     */
    public static void releaseAllVideos() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.mCurrentState = CURRENT_STATE_NORMAL;
            sCurrentPlayer.onStateChanged();
            sCurrentPlayer = null;
        }
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack standardVideoAllCallBack) {
        mStandardVideoAllCallBack = standardVideoAllCallBack;
    }

    /**
     * Plays the current url: an empty url is a start error, otherwise this player becomes the one
     * that plays and reports that it is prepared.
     */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.length() == 0) {
            if (mStandardVideoAllCallBack != null) {
                mStandardVideoAllCallBack.onClickStartError(mUrl);
            }
            return;
        }
        if (sCurrentPlayer != null && sCurrentPlayer != this) {
            releaseAllVideos();
        }
        sCurrentPlayer = this;
        mCurrentState = CURRENT_STATE_PLAYING;
        onStateChanged();
        if (mStandardVideoAllCallBack != null) {
            mStandardVideoAllCallBack.onPrepared(mUrl);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            onStateChanged();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            onStateChanged();
        }
    }

    /**
     * For the controls of a subclass to follow the state.
     */
    protected void onStateChanged() {
    }
}
