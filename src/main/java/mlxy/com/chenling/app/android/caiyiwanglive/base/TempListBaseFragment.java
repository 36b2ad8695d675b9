/*
 * Drives a paged list inside a fragment. initViews binds the views and wires refresh, load-more
 * and error retry to one requestData, which raises mCurrentPage and sends the subclass request
 * through TempRemoteApiFactory. The answer goes to OnLoadDataSuccess, and both completion and
 * failure end in executeOnLoadFinish, which clears the in-flight flag. Because the adapter lives
 * as long as the fragment object, a rebuilt view shows the items already loaded.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;

import rx.Observable;

/**
 * 分页列表Fragment基类: its own layout (a header line ly_freageme with tv_content, hidden until
 * the subclass shows it in OnAddHead, the list and the error layout). It creates the adapter and
 * its LRecyclerViewAdapter, calls OnAddHead, initLayoutManager and initOnItemClickManager, then asks
 * for page 1 (sendRequestData may read getArguments()). Paging works as in TempListActivity.
 *
 * @param <T> a list item
 * @param <D> the server's answer for one page
 */
public abstract class TempListBaseFragment<T, D> extends TempFragment {
    protected LRecyclerView mRecyclerView = null;
    /**
     * 错误页面提示
     */
    protected ErrorLayout mErrorLayout;
    protected LinearLayout ly_freageme;
    protected TextView tv_content;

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

    /**
     * 获取适配器
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

    /**
     * The request for page mCurrentPage.
     */
    public abstract Observable<D> sendRequestData();

    public abstract void OnLoadDataSuccess(D data);

    /**
     * 初始化头部
     */
    protected abstract void OnAddHead(LRecyclerView mRecyclerView);

    protected abstract void initLayoutManager();

    /**
     * RecyclerView的点击事件初始化
     */
    protected abstract void initOnItemClickManager();

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.temp_list_fragment, container, false);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recycler_view);
        mErrorLayout = (ErrorLayout) view.findViewById(R.id.error_layout);
        ly_freageme = (LinearLayout) view.findViewById(R.id.ly_freageme);
        tv_content = (TextView) view.findViewById(R.id.tv_content);

        // When the view is destroyed and rebuilt, mListAdapter is kept. The old items stay, the
        // loading layout is hidden, and the server is not asked again.
        boolean firstTime = mListAdapter == null;
        if (firstTime) {
            mListAdapter = getListAdapter();
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        // A new LRecyclerViewAdapter wraps the kept adapter each time, because the rebuilt
        // LRecyclerView is a new view. OnAddHead receives the list with this wrapper already set.
        mRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        OnAddHead(mRecyclerView);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The count of loaded items is compared with the server total kept in totalPage.
                // For example, a total of 25 with 20 loaded asks for the next page, and 25 loaded
                // marks the list as having no more.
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
                // Setting 0 here makes requestData's increment ask for page 1 again.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

        initLayoutManager();
        initOnItemClickManager();

        // The first request is sent only after the listeners and layout manager are in place, so
        // its answer finds the list ready.
        if (firstTime) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
            requestData();
        }
        return view;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bundleValues() {
    }

    @Override
    protected void OnViewClicked(View v) {
    }

    protected void requestData() {
        // The page is raised before sendRequestData runs, so the subclass reads the page to fetch;
        // the first load turns 0 into 1.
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
        // executeOnLoadFinish clears this flag, and it is reached on success (via onCompleted) and
        // on failure.
        isRequestInProcess = true;
    }

    /**
     * 刷新: page 1 again, unless a request is in flight.
     */
    protected void onRefreshView() {
        // A refresh during a running request is ignored, so mCurrentPage is not reset under it;
        // load-more does not check this flag.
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
        // A failure on page 1 leaves nothing to show, so the error layout with its retry tap takes
        // over. A failure on page 3 sets mCurrentPage back to 2, so the next load-more asks for
        // page 3 again while the shown rows stay.
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }
}
