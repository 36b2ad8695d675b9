// Stand-in for the video player library's IMediaController (com.pili.pldroid.player.IMediaController): the playback
// controls a video view is given (the app's comPlayerLive.MediaController), and the player they drive.
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    interface MediaPlayerControl {

        void start();

        void pause();

        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);
    }

    void setMediaPlayer(MediaPlayerControl player);

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void show();

    void hide();

    boolean isShowing();
}
