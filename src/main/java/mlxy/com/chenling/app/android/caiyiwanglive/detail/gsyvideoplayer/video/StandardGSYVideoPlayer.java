/*
 * Builds its controls in code on a black frame. Every state change, whether from the base player
 * or from this view's own buttons, goes through onStateChanged, which redraws the start text, the
 * cover and the lock. The start button picks pause, resume or start from the current state.
 * Entering full screen hides the chosen bars and records this player in a static field. The static
 * backFromWindowFull reads that field, restores the same bars, clears the lock and reports the
 * quit through the callback.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.GSYVideoPlayer;
import mlxy.com.chenling.app.android.caiyiwanglive.detail.gsyvideoplayer.listener.LockClickListener;

/**
 * The player view with its controls: the cover, a title, a back button, start/pause, a full-screen
 * button and, in full screen, a lock. Full screen is a state of this view: the bars are hidden
 * and backFromWindowFull brings it back.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    /**
     * The player that is in full screen now.
     */
    private static StandardGSYVideoPlayer sFullPlayer;

    private FrameLayout mThumbImageViewLayout;
    private TextView mTitleTextView;
    private ImageView mBackButton;
    private TextView mStartButton;
    private ImageView mFullscreenButton;
    private TextView mLockScreen;

    private LockClickListener mLockClickListener;
    /**
     * Set only by startWindowFullscreen and cleared only by backFromWindowFull; the lock can show
     * only while it is true.
     */
    protected boolean mIfCurrentIsFullscreen = false;
    /**
     * While true, the start button is hidden and clickStartIcon ignores taps; leaving full screen
     * resets it.
     */
    private boolean mLockCurScreen = false;
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand = false;
    private boolean mShowFullAnimation = true;
    /**
     * Whether full screen offers the lock; setNeedLockFull redraws at once.
     */
    private boolean mNeedLockFull = false;
    /**
     * The bars hidden on entering full screen, kept so that leaving restores the same ones.
     */
    private boolean mHideActionBar;
    private boolean mHideStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        // Added first so it lies beneath every control added after it, since FrameLayout draws
        // later children on top.
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new TextView(context);
        mStartButton.setTextColor(Color.WHITE);
        mStartButton.setTextSize(18);
        mStartButton.setPadding(24, 24, 24, 24);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));

        mLockScreen = new TextView(context);
        mLockScreen.setTextColor(Color.WHITE);
        mLockScreen.setPadding(24, 24, 24, 24);
        // Hidden at first; onStateChanged shows it only in full screen when the lock was asked
        // for.
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the lock and redraws, so the start button hides or comes back, then
                // tells the listener the new state.
                mLockCurScreen = !mLockCurScreen;
                onStateChanged();
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            }
        });
        addView(mLockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
        // Draws the first state: the text 播放, the cover shown and the lock hidden.
        onStateChanged();
    }

    /**
     * Start, pause or resume, by the state the player is in. A locked screen takes no taps.
     */
    private void clickStartIcon() {
        if (mLockCurScreen) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            // From the stopped state this goes through the base startPlayLogic, which reports a
            // start error when the url is empty.
            startPlayLogic();
        }
    }

    @Override
    protected void onStateChanged() {
        // Returns without drawing when called before init has built the views.
        if (mStartButton == null) {
            return;
        }
        mStartButton.setText(mCurrentState == CURRENT_STATE_PLAYING ? "暂停" : "播放");
        mStartButton.setVisibility(mLockCurScreen ? GONE : VISIBLE);
        // The cover shows until the video plays.
        mThumbImageViewLayout.setVisibility(mCurrentState == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
        // The lock needs both full screen and setNeedLockFull(true); outside full screen it stays
        // gone even when asked for.
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        mLockScreen.setText(mLockCurScreen ? "解锁" : "锁定");
    }

    public void setThumbImageView(View view) {
        // Replaces any earlier cover, so only one view sits in the cover layer.
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        onStateChanged();
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Full screen: hides the action bar and/or the status bar as asked, and shows the lock when
     * the screen asked for it.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // A second call while already in full screen changes nothing, so the bar choice of the
        // first call is the one restored on leaving.
        if (mIfCurrentIsFullscreen) {
            return;
        }
        mHideActionBar = actionBar;
        mHideStatusBar = statusBar;
        showBars(context, false);
        mIfCurrentIsFullscreen = true;
        // Records this player for backFromWindowFull; a later player entering full screen takes
        // its place in the field.
        sFullPlayer = this;
        onStateChanged();
    }

    /**
     * Leaves full screen when a player is in it: the bars come back, the lock is released and the
     * player reports onQuitFullscreen. True when a player was in full screen.
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = sFullPlayer;
        if (player == null) {
            return false;
        }
        // Cleared first, so a repeated call returns false instead of restoring the bars again.
        sFullPlayer = null;
        player.mIfCurrentIsFullscreen = false;
        // Unlocking here brings the start button back with the redraw below.
        player.mLockCurScreen = false;
        player.showBars(context, true);
        player.onStateChanged();
        if (player.mStandardVideoAllCallBack != null) {
            player.mStandardVideoAllCallBack.onQuitFullscreen(player.mUrl);
        }
        return true;
    }

    private void showBars(Context context, boolean show) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        // The action bar changes only for an AppCompatActivity with a support action bar; other
        // activities keep theirs as they are.
        if (mHideActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (show) {
                    bar.show();
                } else {
                    bar.hide();
                }
            }
        }
        if (mHideStatusBar) {
            if (show) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                // With the flag as its own mask, setFlags sets FLAG_FULLSCREEN without changing
                // other window flags; clearFlags above removes only that flag.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    private static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears: a theme wrapper around an
        // activity yields the activity after one getBaseContext step. A chain that ends in a
        // context that is not a wrapper yields null, and showBars then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
