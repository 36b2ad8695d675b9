// Stand-in for the video player library's BaseVideoController (com.devlin_n.videoplayer.controller.BaseVideoController):
// the controls laid over the player. A controller inflates its layout in initView() while it is made, learns the
// player's state through setPlayState / setPlayerState (the player's STATE_ and PLAYER_ codes) and drives the player
// through mediaPlayer. While playing, mShowProgress refreshes setProgress() once a second.
package com.devlin_n.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {

    /** A listener of taps on an ad; no caller sets one. */
    public interface OnAdClickListener {
        void onAdClick();
    }

    protected View controllerView;
    protected MediaPlayerControl mediaPlayer;
    protected boolean mShowing;
    protected OnAdClickListener listener;

    protected Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = setProgress();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                postDelayed(this, 1000 - position % 1000);
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        controllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setPlayState(int playState) {
    }

    public void setPlayerState(int playerState) {
    }

    /** Shows the playing position; returns it in ms. */
    protected int setProgress() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    protected void doPauseResume() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    protected void doStartStopFullScreen() {
        if (mediaPlayer.isFullScreen()) {
            mediaPlayer.stopFullScreen();
        } else {
            mediaPlayer.startFullScreen();
        }
    }
}
