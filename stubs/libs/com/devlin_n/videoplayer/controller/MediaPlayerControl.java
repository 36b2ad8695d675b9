// Stand-in for the video player library's player control as its controllers see it (the mediaPlayer field of
// com.devlin_n.videoplayer.controller.BaseVideoController), implemented by IjkVideoView.
package com.devlin_n.videoplayer.controller;

public interface MediaPlayerControl {

    void start();

    void pause();

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    void skipToNext();

    void setMute();

    boolean isMute();

    void startFullScreen();

    void stopFullScreen();

    boolean isFullScreen();
}
