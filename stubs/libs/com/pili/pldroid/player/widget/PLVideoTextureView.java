// Stand-in for the video player library's PLVideoTextureView (com.pili.pldroid.player.widget.PLVideoTextureView), a
// plain stand-in for a player: it takes the path and decodes nothing. On the first start() after setVideoPath it
// shows the buffering indicator and then, on the main thread, hides it and reports
// MEDIA_INFO_VIDEO_RENDERING_START to the info listener, as a player does when the first frame shows; an empty path
// is reported as ERROR_CODE_INVALID_URI. pause() and start() switch isPlaying(); nothing plays to an end. Once it
// has a media controller, a tap shows or hides it.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PLMediaPlayer mMediaPlayer = new PLMediaPlayer();
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener;
    private PLMediaPlayer.OnErrorListener mOnErrorListener;
    private PLMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaController mMediaController;
    private View mBufferingIndicator;
    private String mVideoPath;
    private boolean mRenderingStarted;
    private boolean mPlaying;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        mBufferingIndicator = bufferingIndicator;
    }

    public void setMediaController(IMediaController controller) {
        mMediaController = controller;
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
        controller.setEnabled(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaController.isShowing()) {
                    mMediaController.hide();
                } else {
                    mMediaController.show();
                }
            }
        });
    }

    /** The picture's aspect ratio: there is no picture here. */
    public void setDisplayAspectRatio(int ratio) {
    }

    /** Decoder options: there is no decoder here. */
    public void setAVOptions(AVOptions options) {
    }

    public void setVideoPath(String path) {
        mMainHandler.removeCallbacksAndMessages(null);
        mVideoPath = path;
        mRenderingStarted = false;
        mPlaying = false;
    }

    @Override
    public void start() {
        if (mVideoPath == null) {
            return;
        }
        if (mVideoPath.isEmpty()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(mMediaPlayer, PLMediaPlayer.ERROR_CODE_INVALID_URI);
                    }
                }
            });
            return;
        }
        mPlaying = true;
        if (mRenderingStarted) {
            return;
        }
        mRenderingStarted = true;
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(VISIBLE);
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mBufferingIndicator != null) {
                    mBufferingIndicator.setVisibility(GONE);
                }
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(mMediaPlayer, PLMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    public void stopPlayback() {
        setVideoPath(null);
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(long pos) {
    }
}
