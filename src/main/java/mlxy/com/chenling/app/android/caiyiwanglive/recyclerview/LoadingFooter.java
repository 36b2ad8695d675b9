/*
 * Shows the load-more row for LRecyclerView through three states driven by ILoadMoreFooter calls.
 * onLoading shows a spinner with a loading hint, onNoMore shows only the no-more hint, and onReset
 * or onComplete clear the hint and hide the content. The outer layout stays in the list the whole
 * time; only its inner content is shown or removed.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.recyclerview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.ILoadMoreFooter;

/**
 * 加载更多底部: the last row of an LRecyclerView; it takes no room until a page is loading or
 * there is no more to load.
 */
public class LoadingFooter extends LinearLayout implements ILoadMoreFooter {
    private LinearLayout mContent;
    private ProgressBar mProgressBar;
    private TextView mHintView;

    public LoadingFooter(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp vertical padding, which also sets the spinner size: at density 2 that is 24px of
        // padding and a 48px square spinner.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mContent = new LinearLayout(context);
        mContent.setGravity(Gravity.CENTER);
        mContent.setPadding(0, padding, 0, padding);
        mProgressBar = new ProgressBar(context);
        mContent.addView(mProgressBar, new LayoutParams(padding * 2, padding * 2));
        mHintView = new TextView(context);
        mContent.addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The footer starts hidden, so an idle list shows no empty row.
        onReset();
    }

    public void setIndicatorColor(int color) {
        mProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setHintTextColor(int color) {
        mHintView.setTextColor(color);
    }

    public void setViewBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public View getFootView() {
        return this;
    }

    @Override
    public void onComplete() {
        // A finished page looks the same as a reset footer; only onNoMore leaves visible text.
        onReset();
    }

    @Override
    public void onLoading() {
        mContent.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mHintView.setText("正在加载...");
    }

    @Override
    public void onNoMore() {
        mContent.setVisibility(View.VISIBLE);
        // The spinner is hidden here and shown again by onLoading, so a later page brings it back.
        mProgressBar.setVisibility(View.GONE);
        mHintView.setText("没有更多了");
    }

    @Override
    public void onReset() {
        mHintView.setText("");
        // GONE rather than INVISIBLE, so the hidden content takes no height.
        mContent.setVisibility(View.GONE);
    }
}
