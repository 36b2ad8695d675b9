// Stand-in for the video player library's IjkVideoView (com.devlin_n.videoplayer.player.IjkVideoView, in the form the
// app calls: a play list of the app's ViedioDetail entries, each with its own controller), a plain stand-in for a
// player: it takes the path and decodes nothing. The entries are read by reflection (getMgooAppVideo() and the public
// field controller), so that this library compiles without the app. playNext() moves to the next entry of the list,
// resetPlayer() makes the player idle, startPrepare() reports STATE_PREPARING to the controller and then, on the
// main thread, STATE_PREPARED and STATE_PLAYING, as a player does. pause() and start() report STATE_PAUSED and
// STATE_PLAYING. Nothing plays to an end by itself: skipToNext() (the ad controller's "跳过") ends the entry, which
// reports STATE_PLAYBACK_COMPLETED and the entry's url and position to the OnRecyclerViewItemClickListener. Full
// screen is the controllers' PLAYER_FULL_SCREEN state, left by back.
package com.devlin_n.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.devlin_n.videoplayer.controller.BaseVideoController;
import com.devlin_n.videoplayer.controller.MediaPlayerControl;

import java.util.ArrayList;
import java.util.List;

public class IjkVideoView extends FrameLayout implements MediaPlayerControl {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(String url, int position);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private List<?> mVideos = new ArrayList<>();
    private int mCurrentIndex = -1;
    private String mUrl;
    private BaseVideoController mController;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private int mState = STATE_IDLE;
    private boolean mFullScreen;
    private boolean mMute;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Turning with the device: the device here has no orientation sensor to follow. */
    public void autoRotate() {
    }

    /** The floating window: this player never opens one. */
    public void stopFloatWindow() {
    }

    public void setVideos(List<?> videos) {
        mVideos = new ArrayList<>(videos);
        mCurrentIndex = -1;
    }

    public void playNext() {
        if (mCurrentIndex + 1 >= mVideos.size()) {
            return;
        }
        Object video = mVideos.get(++mCurrentIndex);
        try {
            mUrl = (String) video.getClass().getMethod("getMgooAppVideo").invoke(video);
            setController((BaseVideoController) video.getClass().getField("controller").get(video));
        } catch (Exception e) {
            throw new IllegalArgumentException("not a play list entry: " + video, e);
        }
    }

    public void resetPlayer() {
        mMainHandler.removeCallbacksAndMessages(null);
        report(STATE_IDLE);
    }

    public void startPrepare() {
        if (mUrl == null) {
            return;
        }
        report(STATE_PREPARING);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                report(STATE_PREPARED);
                report(STATE_PLAYING);
            }
        });
    }

    @Override
    public void start() {
        if (mState == STATE_PAUSED || mState == STATE_PREPARED) {
            report(STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        if (mState == STATE_PLAYING) {
            report(STATE_PAUSED);
        }
    }

    public void release() {
        mMainHandler.removeCallbacksAndMessages(null);
        report(STATE_IDLE);
    }

    /** Leaves full screen first; true when it did. */
    public boolean onBackPressed() {
        if (mFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void skipToNext() {
        mMainHandler.removeCallbacksAndMessages(null);
        report(STATE_PLAYBACK_COMPLETED);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mUrl, mCurrentIndex);
        }
    }

    @Override
    public void setMute() {
        mMute = !mMute;
    }

    @Override
    public boolean isMute() {
        return mMute;
    }

    @Override
    public void startFullScreen() {
        mFullScreen = true;
        if (mController != null) {
            mController.setPlayerState(PLAYER_FULL_SCREEN);
        }
    }

    @Override
    public void stopFullScreen() {
        mFullScreen = false;
        if (mController != null) {
            mController.setPlayerState(PLAYER_NORMAL);
        }
    }

    @Override
    public boolean isFullScreen() {
        return mFullScreen;
    }

    private void setController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller == null) {
            return;
        }
        if (controller.getParent() != null) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void report(int state) {
        mState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }
}
