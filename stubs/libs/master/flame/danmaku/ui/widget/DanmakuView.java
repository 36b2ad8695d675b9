// Stand-in for the danmaku renderer's DanmakuView (master.flame.danmaku.ui.widget.DanmakuView), a plain stand-in for
// a renderer: it keeps the danmakus it is given and shows the text of each added one as a line of plain text, in
// the danmaku's colour and size; it flies nothing across the screen. prepare() asks the parser for its danmakus and
// keeps them (a timeline this view does not have would show them), then reports prepared() on the main thread.
// A tap on a line reports its danmaku to the click listener.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.SystemClock;

public class DanmakuView extends LinearLayout implements IDanmakuView {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mOnDanmakuClickListener;
    private IDanmakus mParsed = new Danmakus();
    private Danmakus mShown = new Danmakus();
    private boolean mPrepared;
    private boolean mPaused;
    private long mStartTime = -1;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void showFPS(boolean show) {
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mOnDanmakuClickListener = listener;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        parser.setConfig(config).setDisplayer(config.getDisplayer());
        mParsed = parser.getDanmakus();
        mPrepared = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPrepared && mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public void start() {
        mStartTime = SystemClock.uptimeMillis();
        mPaused = false;
    }

    @Override
    public void pause() {
        mPaused = true;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void resume() {
        mPaused = false;
    }

    @Override
    public void release() {
        mPrepared = false;
        mStartTime = -1;
        mParsed = new Danmakus();
        mShown = new Danmakus();
        removeAllViews();
    }

    /** Milliseconds since start(), 0 before it. */
    @Override
    public long getCurrentTime() {
        return mStartTime < 0 ? 0 : SystemClock.uptimeMillis() - mStartTime;
    }

    @Override
    public void addDanmaku(final BaseDanmaku item) {
        mShown.addItem(item);
        TextView line = new TextView(getContext());
        line.setTag(item);
        show(line, item);
        line.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDanmakuClickListener != null) {
                    Danmakus clicked = new Danmakus();
                    clicked.addItem(item);
                    mOnDanmakuClickListener.onDanmakuClick(clicked);
                }
            }
        });
        addView(line);
        if (mCallback != null) {
            mCallback.danmakuShown(item);
        }
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        View line = findViewWithTag(item);
        if (line != null) {
            show((TextView) line, item);
        }
    }

    private static void show(TextView line, BaseDanmaku item) {
        line.setText(item.text);
        line.setTextColor(item.textColor);
        if (item.textSize > 0) {
            line.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize);
        }
        line.setPadding(item.padding, item.padding, item.padding, item.padding);
    }
}
