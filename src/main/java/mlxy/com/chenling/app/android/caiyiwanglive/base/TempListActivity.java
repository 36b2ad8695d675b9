package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;

import rx.Observable;

/**
 * 分页列表页面基类: the screen's own layout (toolbar, search bar, list and error layout), bound by
 * TempListActivity$$ViewBinder. The subclass gives the adapter (getListAdapter), the request for
 * mCurrentPage (sendRequestData) and what to do with its answer (OnLoadDataSuccess, which also sets
 * totalPage to the number of items the server holds).
 * <p>
 * Paging: mCurrentPage goes up before each request; refresh starts again at page 1 unless a request
 * is in flight; load-more asks for the next page while fewer items are shown than totalPage, else
 * the list says there is no more; an error on page 1 shows the network-error layout, on a later page
 * the page steps back; a tap on the error layout loads page 1 again.
 *
 * @param <T> a list item
 * @param <D> the server's answer for one page
 */
public abstract class TempListActivity<T, D> extends TempActivity {
    protected Toolbar toolbarTop;
    protected View line_one;
    protected View line_other;
    protected LinearLayout search_ly;
    protected EditText mSearchEt;
    protected TextView mSearchSend;
    protected ImageView mIvClearSearch;
    protected LinearLayout searc_view;
    protected TextView xianshi_tv;

    protected LRecyclerView mRecyclerView = null;
    /**
     * 错误页面提示
     */
    protected ErrorLayout mErrorLayout;

    protected ListBaseAdapter<T> mListAdapter = null;
    protected LRecyclerViewAdapter mRecyclerViewAdapter = null;

    /**
     * 当前请求的的页码; 0 until the first request, which asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * The total the latest answer gave; load-more asks for more while fewer items are shown.
     */
    protected int totalPage = 0;
    /**
     * 正在请求中
     */
    protected boolean isRequestInProcess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.temp_list_activity;
    }

    /**
     * 获取适配器
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

    /**
     * The request for page mCurrentPage.
     */
    public abstract Observable<D> sendRequestData();

    public abstract void OnLoadDataSuccess(D data);

    protected abstract void initLayoutManager();

    /**
     * RecyclerView的点击事件初始化
     */
    protected abstract void initOnItemClickManager();

    @Override
    protected void findViews() {
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            mListAdapter = getListAdapter();
            mRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
            requestData();
        }

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mListAdapter.getDataList().size() < totalPage) {
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

        initLayoutManager();
        initOnItemClickManager();
    }

    /**
     * 设置标题: the title in the given colour, a white toolbar and the back arrow.
     */
    protected void setToolbarTop(String title, int color) {
        if (toolbarTop != null) {
            TextView mTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
            toolbarTop.setNavigationIcon(R.mipmap.gg_back_n);
            toolbarTop.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            if (mTitle != null) {
                mTitle.setText(title);
                mTitle.setTextColor(color);
            }
        }
    }

    protected void requestData() {
        mCurrentPage++;
        TempRemoteApiFactory.executeMethod(sendRequestData(), new TempRemoteApiFactory.OnCallBack<D>() {
            @Override
            public void onSucceed(D data) {
                OnLoadDataSuccess(data);
            }

            @Override
            public void onCompleted() {
                executeOnLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                executeOnLoadDataError(null);
            }
        });
        isRequestInProcess = true;
    }

    /**
     * 刷新: page 1 again, unless a request is in flight.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            mCurrentPage = 0;
            requestData();
        }
    }

    /**
     * 没有数据时是否显示提示 默认显示
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }

    /**
     * Hook for a screen that shows part of each loaded page elsewhere; nothing here.
     */
    protected void hearparseList(List<T> list) {
    }

    /**
     * 请求完成后的处理
     */
    protected void executeOnLoadFinish() {
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
        isRequestInProcess = false;
    }

    /**
     * 请求数据失败
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }
}
