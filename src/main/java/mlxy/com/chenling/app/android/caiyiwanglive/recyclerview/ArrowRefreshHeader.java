/*
 * Draws a pull-to-refresh header whose height is the height of its inner container, which
 * LRecyclerView drives through onMove, onRelease and the refresh calls. Drags grow or shrink the
 * container, and crossing mMeasuredHeight (50dp) switches the hint between pull and release. A
 * release past it enters refreshing and parks the container at exactly that height, while
 * refreshComplete or onReset collapse it to zero. The progress bar shows only while refreshing.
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

import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.IRefreshHeader;

/**
 * 下拉刷新头部: the first row of an LRecyclerView. Its visible height follows the pull; past
 * mMeasuredHeight a release starts the refresh, and refreshComplete folds it away again.
 */
public class ArrowRefreshHeader extends LinearLayout implements IRefreshHeader {
    private LinearLayout mContainer;
    private ProgressBar mProgressBar;
    private TextView mStatusTextView;
    private int mState = STATE_NORMAL;
    private int mMeasuredHeight;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is both the refresh threshold and the parked height: 50dp, which is 150px at
        // density 3. The spinner is a square half that size.
        mMeasuredHeight = (int) (50 * context.getResources().getDisplayMetrics().density);

        mContainer = new LinearLayout(context);
        mContainer.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mContainer.addView(mProgressBar, new LayoutParams(mMeasuredHeight / 2, mMeasuredHeight / 2));
        mStatusTextView = new TextView(context);
        mContainer.addView(mStatusTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Height 0 starts the header collapsed, and getVisibleHeight reads this same layout
        // height.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setIndicatorColor(int color) {
        mProgressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setHintTextColor(int color) {
        mStatusTextView.setTextColor(color);
    }

    public void setViewBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    private void setState(int state) {
        mState = state;
        mProgressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_NORMAL:
                mStatusTextView.setText("下拉刷新");
                break;
            case STATE_RELEASE_TO_REFRESH:
                mStatusTextView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mStatusTextView.setText("正在刷新...");
                break;
            case STATE_DONE:
                mStatusTextView.setText("刷新完成");
                break;
        }
    }

    @Override
    public void onMove(float offSet, float sumOffSet) {
        // Only a downward offset can open a collapsed header; once it is open, upward moves shrink
        // it. Example: visible 80px with offset -30 gives 50px, and a result below zero is clamped
        // to 0 by setVisibleHeight.
        if (getVisibleHeight() > 0 || offSet > 0) {
            setVisibleHeight((int) offSet + getVisibleHeight());
            // States that compare above STATE_RELEASE_TO_REFRESH keep their text during a drag;
            // only the lower states are re-labelled by height.
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    @Override
    public boolean onRelease() {
        boolean isOnRefresh = false;
        // Returns true only for the release that starts a refresh. At density 3, a release at
        // 180px enters refreshing and settles at 150px, while a release at 120px folds to 0 and
        // returns false.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        setVisibleHeight(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
        return isOnRefresh;
    }

    @Override
    public void refreshComplete() {
        // onReset runs right after, so the header ends collapsed in STATE_NORMAL.
        setState(STATE_DONE);
        onReset();
    }

    @Override
    public void onPrepare() {
        setState(STATE_RELEASE_TO_REFRESH);
    }

    @Override
    public void onRefreshing() {
        setState(STATE_REFRESHING);
        setVisibleHeight(mMeasuredHeight);
    }

    @Override
    public void onReset() {
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        return mContainer.getLayoutParams().height;
    }

    /**
     * Negative heights clamp to 0, and an empty container is made invisible so nothing draws at
     * zero height.
     */
    private void setVisibleHeight(int height) {
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
        mContainer.setVisibility(height > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
