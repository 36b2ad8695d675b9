/*
 * Keeps the player controls in step with the player through a main-thread handler. show() attaches
 * the view to the anchor once, then queues a progress tick and a delayed fade; hide() cancels
 * both. The tick reads position and duration, fills the seek bar and the times, and queues itself
 * again only while the controls show, nobody drags and the player plays. The buttons, touches and
 * the seek bar each call show again, which restarts the fade countdown.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * The video detail screens' player controls: play/pause, the played time, a seek bar, the length and
 * the full-screen button. The video view hands itself over (setMediaPlayer) and names the view the
 * controls sit at the bottom of (setAnchorView, a FrameLayout: the video view); show() brings them
 * up for a few seconds. For live streams (disableProgressBar) there is nothing to seek, so the seek
 * bar and times stay hidden. There are no fast-forward and rewind buttons (useFastForward).
 * The view given to xinashi (the bar over the video) shows and hides together with the controls.
 * The full-screen button asks the screen to turn through OnCallListener; the screen sets its icon.
 */
public class MediaController extends FrameLayout implements IMediaController {
    /**
     * Milliseconds the controls stay up after the last show, tap or end of a drag.
     */
    private static final int sDefaultTimeout = 3000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    /**
     * The seek bar scale: progress 0..1000 stands for 0..duration, whatever the video's length.
     */
    private static final int PROGRESS_MAX = 1000;

    private IMediaController.MediaPlayerControl mPlayer;
    private View mAnchor;
    private View mShowView;
    private ImageButton mPauseButton;
    private ImageButton mFullScreenButton;
    private SeekBar mProgress;
    private TextView mCurrentTime;
    private TextView mEndTime;
    /**
     * True from a show that attached the controls until the next hide; the tick and xinashi read
     * it.
     */
    private boolean mShowing;
    /**
     * Set while a finger is on the seek bar, so the tick neither moves the thumb nor queues itself
     * again.
     */
    private boolean mDragging;
    private boolean mDisableProgress;
    private OnShownListener mShownListener;
    private OnCallListener mOnCallListener;

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    /**
     * The full-screen button was tapped; b is true when the screen is to turn to full screen.
     */
    public interface OnCallListener {
        void OnCallListener(boolean b);
    }

    /**
     * Bound to the main looper, so hide, setProgress and the view updates run on the UI thread
     * whichever thread sends the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    if (!mDragging && mShowing && mPlayer != null && mPlayer.isPlaying()) {
                        // Lines the next tick up with the next whole second of the video: at
                        // 12,300 ms it waits 700 ms and lands on 13,000, so the time label changes
                        // once a second.
                        sendEmptyMessageDelayed(SHOW_PROGRESS, 1000 - (pos % 1000));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public MediaController(Context context, boolean useFastForward, boolean disableProgressBar) {
        super(context);
        // Set before initControllerView, which reads it to hide the seek bar and both times.
        mDisableProgress = disableProgressBar;
        LayoutInflater.from(context).inflate(R.layout.media_controller, this);
        initControllerView();
    }

    private void initControllerView() {
        mPauseButton = (ImageButton) findViewById(R.id.mediacontroller_play_pause);
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
                show(sDefaultTimeout);
            }
        });
        mFullScreenButton = (ImageButton) findViewById(R.id.mediacontroller_full_screen);
        mFullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCallListener != null) {
                    // True unless the device is already landscape: from portrait the listener is
                    // asked for full screen, and from landscape for leaving it.
                    mOnCallListener.OnCallListener(getResources().getConfiguration().orientation
                            != Configuration.ORIENTATION_LANDSCAPE);
                }
                show(sDefaultTimeout);
            }
        });
        mProgress = (SeekBar) findViewById(R.id.mediacontroller_seekbar);
        mProgress.setMax(PROGRESS_MAX);
        mProgress.setOnSeekBarChangeListener(mSeekListener);
        mCurrentTime = (TextView) findViewById(R.id.mediacontroller_time_current);
        mEndTime = (TextView) findViewById(R.id.mediacontroller_time_total);
        if (mDisableProgress) {
            mProgress.setVisibility(View.GONE);
            mCurrentTime.setVisibility(View.GONE);
            mEndTime.setVisibility(View.GONE);
        }
    }

    /**
     * The bar over the video that shows and hides with the controls.
     */
    public void xinashi(View view) {
        mShowView = view;
        if (mShowView != null) {
            mShowView.setVisibility(mShowing ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public ImageButton getMediaFullSrceen() {
        return mFullScreenButton;
    }

    public void setOnShownListener(OnShownListener listener) {
        mShownListener = listener;
    }

    public void setmOnCallListener(OnCallListener listener) {
        mOnCallListener = listener;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        // Updates the play/pause icon at once for the new player.
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
    }

    @Override
    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * Shows the controls for timeout ms; 0 keeps them until hide().
     */
    public void show(int timeout) {
        // With no anchor, or an anchor that is not a FrameLayout, nothing attaches and mShowing
        // stays false; the tick below then runs once and does not repeat.
        if (!mShowing && mAnchor instanceof FrameLayout) {
            // After the first show the controls stay attached and only their visibility changes,
            // so later shows do not add the view twice.
            if (getParent() != mAnchor) {
                ((FrameLayout) mAnchor).addView(this, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            setVisibility(View.VISIBLE);
            mShowing = true;
            if (mShowView != null) {
                mShowView.setVisibility(View.VISIBLE);
            }
            if (mShownListener != null) {
                mShownListener.onShown();
            }
        }
        updatePausePlay();
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        // Cancels the pending fade before queueing a new one, so each call restarts the countdown
        // instead of stacking fades.
        mHandler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            mHandler.sendEmptyMessageDelayed(FADE_OUT, timeout);
        }
    }

    @Override
    public void hide() {
        // Cancelling both messages first keeps a queued tick from updating hidden controls and a
        // queued fade from firing after a new show.
        mHandler.removeMessages(SHOW_PROGRESS);
        mHandler.removeMessages(FADE_OUT);
        if (mShowing) {
            setVisibility(View.GONE);
            mShowing = false;
            if (mShowView != null) {
                mShowView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mPauseButton.setEnabled(enabled);
        // For live streams the seek bar stays disabled even when the controls are enabled.
        mProgress.setEnabled(enabled && !mDisableProgress);
        super.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch on the controls keeps them up.
        show(sDefaultTimeout);
        // Consuming the event keeps the touch from reaching the video view beneath.
        return true;
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private long setProgress() {
        // Returns 0 and leaves the views alone when there is no player or the user is dragging;
        // the handler then queues no further tick, because it checks the same two conditions.
        if (mPlayer == null || mDragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // A duration of 0 or less, with no length known, leaves the bar where it is. Example:
        // 30,000 ms of 120,000 ms gives 1000 × 30,000 / 120,000 = 250, worked out in long before
        // the cast.
        if (duration > 0) {
            mProgress.setProgress((int) (PROGRESS_MAX * position / duration));
        }
        mCurrentTime.setText(stringForTime(position));
        mEndTime.setText(stringForTime(duration));
        return position;
    }

    private static String stringForTime(long timeMs) {
        // Negative input counts as 0. 3,725,000 ms is 3725 s, which gives 1:02:05; 65,000 ms has
        // no hours and gives 01:05. Locale.US keeps the digits ASCII whatever the device language.
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            mDragging = true;
            // show(0) sets no fade, so the controls stay up for the whole drag. Removing the tick
            // keeps it from moving the thumb under the finger.
            show(0);
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Only user drags seek; the changes the tick makes through setProgress arrive with
            // fromUser false and are ignored here.
            if (!fromUser || mPlayer == null) {
                return;
            }
            // Turns the bar position back into milliseconds and seeks on every move: progress 250
            // of a 120,000 ms video seeks to 30,000.
            long position = mPlayer.getDuration() * progress / PROGRESS_MAX;
            mPlayer.seekTo(position);
            mCurrentTime.setText(stringForTime(position));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            // Starts the progress tick and the normal fade again now that the drag is over.
            show(sDefaultTimeout);
        }
    };
}
