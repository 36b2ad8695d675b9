/*
 * A vertical, centred progress bar and tip text cover a list. setErrorType picks one of six states
 * by its constant, sets the spinner, the tip and the layout's visibility, and records the state.
 * onClick reads that state: taps reach the listener only in the error and no-data states, never
 * while loading or hidden.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 错误页面提示: covers a list while it loads, when the network fails and when there is nothing to
 * show; hidden until a state is set. A tap in the error and no-data states reaches the listener set
 * by setOnLayoutClickListener.
 */
public class ErrorLayout extends LinearLayout implements View.OnClickListener {
    /** 网络错误 */
    public static final int NETWORK_ERROR = 1;
    /** 加载中 */
    public static final int NETWORK_LOADING = 2;
    /** 没有数据 */
    public static final int NODATA = 3;
    /** 隐藏 */
    public static final int HIDE_LAYOUT = 4;
    /** 没有收藏 */
    public static final int NODATA_COLLECT = 5;
    /** 没有消息 */
    public static final int NODATA_MESSAGE = 6;

    private ProgressBar mLoading;
    private TextView mTip;
    /**
     * Custom no-data tip; while it is empty, each no-data state keeps its own default text.
     */
    private String strNoDataContent = "";
    /**
     * Starts as HIDE_LAYOUT, and init applies it again, so the layout begins gone.
     */
    private int mErrorState = HIDE_LAYOUT;
    private View.OnClickListener listener;

    public ErrorLayout(Context context) {
        super(context);
        init(context);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The cover takes taps itself, so the list beneath gets none while it shows.
        setClickable(true);
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTip = new TextView(context);
        mTip.setGravity(Gravity.CENTER);
        addView(mTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        setErrorType(HIDE_LAYOUT);
    }

    @Override
    public void onClick(View v) {
        // A tap while loading, or with no listener set, does nothing.
        if (mErrorState != NETWORK_LOADING && mErrorState != HIDE_LAYOUT && listener != null) {
            listener.onClick(v);
        }
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setNoDataContent(String noDataContent) {
        // The new text shows only from the next setErrorType call; the tip on screen stays as it
        // is.
        strNoDataContent = noDataContent;
    }

    public void setErrorType(int i) {
        // Made visible first for every value, and HIDE_LAYOUT hides it again. A value that matches
        // no case leaves the layout visible, with the state and the tip unchanged.
        setVisibility(View.VISIBLE);
        switch (i) {
            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                mLoading.setVisibility(View.GONE);
                mTip.setText("网络异常，点击重新加载");
                break;
            case NETWORK_LOADING:
                mErrorState = NETWORK_LOADING;
                mLoading.setVisibility(View.VISIBLE);
                mTip.setText("加载中...");
                break;
            case NODATA:
                mErrorState = NODATA;
                mLoading.setVisibility(View.GONE);
                mTip.setText(noDataText("暂无数据"));
                break;
            case NODATA_COLLECT:
                mErrorState = NODATA_COLLECT;
                mLoading.setVisibility(View.GONE);
                mTip.setText(noDataText("暂无收藏"));
                break;
            case NODATA_MESSAGE:
                mErrorState = NODATA_MESSAGE;
                mLoading.setVisibility(View.GONE);
                mTip.setText(noDataText("暂无消息"));
                break;
            case HIDE_LAYOUT:
                mErrorState = HIDE_LAYOUT;
                // Only the layout is hidden; the spinner and the tip keep their last setting until
                // the next state.
                setVisibility(View.GONE);
                break;
        }
    }

    private String noDataText(String defaultText) {
        // Example: after setNoDataContent with non-empty text, NODATA, NODATA_COLLECT and
        // NODATA_MESSAGE all show that text instead of their own defaults.
        return TextUtils.isEmpty(strNoDataContent) ? defaultText : strNoDataContent;
    }
}
