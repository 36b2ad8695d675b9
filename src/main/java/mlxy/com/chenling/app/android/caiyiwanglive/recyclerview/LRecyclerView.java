package mlxy.com.chenling.app.android.caiyiwanglive.recyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.ILoadMoreFooter;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.IRefreshHeader;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;

/**
 * A RecyclerView with pull-to-refresh and load-more. Its adapter is an LRecyclerViewAdapter, to
 * which it gives the refresh header (first row) and the load-more footer (last row).
 * <p>
 * Refresh: a pull past the header's height and release, or refresh()/forceToRefresh(), which call
 * the refresh listener even when pulling is switched off. Load-more: when the list is scrolled
 * (or jumps) so that its last row shows, or a drag comes to rest there, the list has rows, and
 * neither a refresh nor a load is running nor setNoMore(true) was given. refreshComplete ends
 * either.
 */
public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2.0f;

    private boolean mPullRefreshEnabled = true;
    private boolean mRefreshing = false;
    private boolean mLoadingData = false;
    private boolean isNoMore = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private IRefreshHeader mRefreshHeader;
    private ILoadMoreFooter mLoadMoreFooter;

    public LRecyclerViewAdapter mWrapAdapter;

    private float mLastY = -1;
    private float sumOffSet;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mLoadMoreFooter = new LoadingFooter(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            mWrapAdapter = (LRecyclerViewAdapter) adapter;
            mWrapAdapter.setRefreshHeader(mRefreshHeader);
            if (mWrapAdapter.getFooterViewsCount() == 0) {
                mWrapAdapter.addFooterView(mLoadMoreFooter.getFootView());
            }
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (mWrapAdapter != null && getAdapter() == mWrapAdapter) {
            mWrapAdapter.adjustSpanSize(this);
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * 设置头部加载颜色 (colour resources: indicator, hint text, background)
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        if (mRefreshHeader instanceof ArrowRefreshHeader) {
            ArrowRefreshHeader header = (ArrowRefreshHeader) mRefreshHeader;
            header.setIndicatorColor(ContextCompat.getColor(getContext(), indicatorColor));
            header.setHintTextColor(ContextCompat.getColor(getContext(), hintColor));
            header.setViewBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        }
    }

    /**
     * 设置底部加载颜色 (colour resources: indicator, hint text, background)
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        if (mLoadMoreFooter instanceof LoadingFooter) {
            LoadingFooter footer = (LoadingFooter) mLoadMoreFooter;
            footer.setIndicatorColor(ContextCompat.getColor(getContext(), indicatorColor));
            footer.setHintTextColor(ContextCompat.getColor(getContext(), hintColor));
            footer.setViewBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        }
    }

    /**
     * Starts a refresh: shows the header when pulling is on, and calls the refresh listener.
     */
    public void refresh() {
        if (mRefreshListener == null) {
            return;
        }
        if (mPullRefreshEnabled) {
            mRefreshHeader.onRefreshing();
        }
        mRefreshing = true;
        mRefreshListener.onRefresh();
    }

    /**
     * Refreshes even while a page is loading: the load-more in flight is given up.
     */
    public void forceToRefresh() {
        mLoadingData = false;
        refresh();
    }

    /**
     * Ends the refresh or the load-more in flight. After a refresh (or any first load) the list may
     * load more again; after a load-more the footer keeps "no more" if setNoMore(true) was given.
     *
     * @param pageSize the page size the screen asks for; whether more pages exist is the screen's
     *                 call (setNoMore), as some screens show fewer rows than they were sent
     */
    public void refreshComplete(int pageSize) {
        if (mLoadingData) {
            mLoadingData = false;
            if (isNoMore) {
                mLoadMoreFooter.onNoMore();
            } else {
                mLoadMoreFooter.onComplete();
            }
        } else {
            mRefreshing = false;
            mRefreshHeader.refreshComplete();
            isNoMore = false;
            mLoadMoreFooter.onReset();
        }
    }

    /**
     * 到底加载是否可用: true stops load-more and shows "no more" in the footer.
     */
    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        isNoMore = noMore;
        if (isNoMore) {
            mLoadMoreFooter.onNoMore();
        } else {
            mLoadMoreFooter.onComplete();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                sumOffSet = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = (ev.getRawY() - mLastY) / DRAG_RATE;
                mLastY = ev.getRawY();
                sumOffSet += deltaY;
                if (isOnTop() && mPullRefreshEnabled && !mRefreshing) {
                    mRefreshHeader.onMove(deltaY, sumOffSet);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && mPullRefreshEnabled && !mRefreshing) {
                    if (mRefreshHeader.onRelease()) {
                        if (mRefreshListener != null) {
                            mRefreshing = true;
                            mRefreshListener.onRefresh();
                        } else {
                            mRefreshHeader.refreshComplete();
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        return mWrapAdapter != null && mRefreshHeader.getHeaderView().getParent() != null;
    }

    /**
     * A scroll or a jump (scrollToPosition) that shows the last row of a list longer than the
     * screen loads more.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore(true);
    }

    /**
     * A drag that comes to rest with the last row in view loads more, also when the list fits.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            checkLoadMore(false);
        }
    }

    private void checkLoadMore(boolean onlyWhenLongerThanScreen) {
        if (mLoadMoreListener == null || mLoadingData || mRefreshing || isNoMore
                || mWrapAdapter == null || mWrapAdapter.getFooterViewsCount() == 0
                || mWrapAdapter.getInnerAdapter().getItemCount() == 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0
                || (onlyWhenLongerThanScreen && layoutManager.getChildCount() >= layoutManager.getItemCount())) {
            return;
        }
        int lastVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            View last = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
            lastVisibleItemPosition = layoutManager.getPosition(last);
        }
        // the last row of the list is in view (the footer below it takes no room until it loads)
        if (lastVisibleItemPosition >= layoutManager.getItemCount() - 1 - mWrapAdapter.getFooterViewsCount()) {
            mLoadingData = true;
            mLoadMoreFooter.onLoading();
            mLoadMoreListener.onLoadMore();
        }
    }
}
