/*
 * Shows a two-column grid of dynamic items filtered by a category id and a newest/hottest flag,
 * next to a side list of categories. findViews first loads the categories in VodeoType;
 * requestData then fetches ten items per page, passing flg, mgtyId and the page number. Tab taps
 * and category taps change flg or mgtyId, bump mRefreshGeneration and refresh. Every requestData
 * callback compares its captured generation with the current one, so responses for an earlier
 * filter are dropped. Paging state lives in mCurrentPage, totalPage and isRequestInProcess, which
 * are shared by refresh, load-more and the error handlers.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.DynamicTypeRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotDemandTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynamicTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseDemandList;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

import rx.Observable;

/**
 *@描述        此为动态。
 */
public class ActDynameicTypeGridLayoutActivity extends TempActivity {

    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    @Bind(R.id.recycler_view_type)
    LRecyclerView viewType;


    /**
     * 0 means nothing is loaded yet; requestData increments it before sending, so the first
     * request asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * Load-more compares this against the number of loaded items, so it acts as a total item
     * count.
     */
    protected int totalPage = 0;
    /**
     * Set after a list request is dispatched and cleared in executeOnLoadFinish. onRefreshView
     * starts no request while it is true, but load-more does not check it. A tab or category tap
     * clears it, and responses to requests sent before that tap are ignored.
     */
    protected boolean isRequestInProcess = false;
    /**
     * Each request captures this value, and any later change makes that request's callbacks return
     * early. For example, a request sent at 0 that returns after a tab tap raised the value to 1
     * is ignored, including its onCompleted.
     */
    private int mRefreshGeneration = 0;
    /**
     * Only written in executeOnLoadFinish, where it is cleared.
     */
    protected boolean mIsStart = false;

    private DynamicTypeRecommendedListAdapter mListAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Adapter for the category side list. It stays null until the category load succeeds with flag
     * 1, and the error-layout click uses that to decide whether to reload the categories.
     */
    private HotDemandTypeAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerTypeViewAdapter = null;

    List<ReponseDemandList.ResultEntity> dataList;
    //新标题  最热标题

    @Bind(R.id.hot)
    RelativeLayout hot;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.hot_type)
    TextView hot_type;
    @Bind(R.id.hot_view)
    View hot_view;
    @Bind(R.id.new_type)
    TextView new_type;
    @Bind(R.id.new_view)
    View new_view;
    @Bind(R.id.back)
    ImageView back;

    /**
     * Set from the "mgtyId" extra in findViews and replaced by the id of a tapped category.
     */
    private String    mgtyId ="";
    // 1  新标题  2 最热标题
    private String    flg ="2";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_video_type_layout);
    }

    @Override
    protected void findViews() {
        Intent intent = getIntent();
        mgtyId = intent.getStringExtra("mgtyId");
        // A non-null adapter means the grid was already set up, so only the error layout is hidden
        // and no new category load starts.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            //GridLayoutManager的列表样式
            GridLayoutManager
                    manager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(manager);
            mListAdapter = new DynamicTypeRecommendedListAdapter(this);
            // VodeoType loads the category list and calls onRefreshView only when that succeeds with
            // flag 1.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                VodeoType();
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            // The list adapter is wrapped in an LRecyclerViewAdapter, and the item click listeners
            // attach to that wrapper.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mListAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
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
                // Example: with totalPage 25 and 20 items loaded, page 3 is requested; at 25 or
                // more items, setNoMore(true) is called instead.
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
                // Resets to 0 so that requestData asks for page 1 again. When the categories never
                // loaded, both the category load and the list request start.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                if (mDataAdapter == null) {
                    VodeoType();
                }
                requestData();
            }
        });

        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

        mRecyclerView.refresh();

        // Only the grid can be pulled to refresh; the category list cannot.
        viewType.setPullRefreshEnabled(false);
        initOnItemClickManager();
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * Both tab cases swap the accent text color and underline between the two tabs, then force a
     * new first-page load with the new flg.
     */
    @Override
    @OnClick({R.id.back,R.id.relativeLayout, R.id.hot})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.relativeLayout:
                // 最新标题
                flg ="1";
                hot_type.setTextColor(getResources().getColor(R.color.color_474747));
                hot_view.setBackgroundResource(R.color.white);
                new_type.setTextColor(getResources().getColor(R.color.colorAccent));
                new_view.setBackgroundResource(R.color.colorAccent);
                // Bumping the generation and clearing the in-process flag lets onRefreshView start
                // at once even while an older request runs; that older request's callbacks are
                // then ignored.
                mRefreshGeneration++;
                isRequestInProcess = false;
                mRecyclerView.forceToRefresh();
                onRefreshView();
                break;

            case R.id.hot:
                //最热标题
                flg ="2";
                hot_type.setTextColor(getResources().getColor(R.color.colorAccent));
                hot_view.setBackgroundResource(R.color.colorAccent);
                new_type.setTextColor(getResources().getColor(R.color.color_474747));
                new_view.setBackgroundResource(R.color.white);
                mRefreshGeneration++;
                isRequestInProcess = false;
                mRecyclerView.forceToRefresh();
                onRefreshView();
                break;
        }
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    protected void onRefreshView() {
        // While a request is running, a refresh does nothing; tab and category taps clear the flag
        // first.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            // Reset to 0 because requestData increments the page before sending.
            mCurrentPage = 0;
            requestData();
        }
    }

    protected void requestData() {
        mCurrentPage++;
        // Captured in a final local so that each callback compares against the value at the time
        // of sending.
        final int generation = mRefreshGeneration;
        Observable<DynamicTypemmended> observable = TempRemoteApiFactory.
                createRemoteApi(TempAction.class).
                imageTestClickTypePageList(flg,mgtyId, mCurrentPage, 10);
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<DynamicTypemmended>() {

            @Override
            public void onSucceed(DynamicTypemmended result) {
                if (generation != mRefreshGeneration) {
                    return;
                }
                 // totalPage is replaced from each accepted response before the items are merged.
                 totalPage   = result.getResult().getSize();
                executeOnLoadDataSuccess(result.getResult().getSource());
            }

            @Override
            public void onCompleted() {
                if (generation != mRefreshGeneration) {
                    return;
                }
                executeOnLoadFinish();
            }

            @Override
            public void onError(Throwable throwable) {
                if (generation != mRefreshGeneration) {
                    return;
                }
                executeOnLoadDataError(null);
            }
        });
        isRequestInProcess = true;

        if (mCurrentPage == 1) {
        }
    }

    protected void executeOnLoadDataSuccess(List<DynamicTypemmended.ResultEntity.SourceEntity> data) {
        // A null source list is treated as empty, so a null first page shows the no-data view.
        if (data == null) {
            data = new ArrayList<>();
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the grid contents, and later pages append. For example, page 2 adds its
        // up to ten items after the first ten.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }

        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }

    /**
     * Called from onCompleted and from the error path; clearing the in-process flag lets the next
     * refresh start.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            // Passes 10, the same page size that requestData asks for.
            mRecyclerView.refreshComplete(10);

        }
    }

    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        // A failed first page shows the network error view, whose tap restarts from page 1. A
        // failed later page steps mCurrentPage back, for example from 3 to 2, so the next
        // load-more asks for page 3 again while the loaded items stay visible.
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void initOnItemClickManager() {
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes the adapter's data list directly, and the item's image id is
                // sent under the "roomid" key.
                final DynamicTypemmended.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(ActDynameicTypeGridLayoutActivity.this, ActDynameicDetails.class);
                itent.putExtra("roomid", item.getImgId());
                startActivity(itent);
            }
        });
        mLRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    //动态分类接口
    private void VodeoType() {
        // Loads the categories. Only with flag 1 does it build the side list, mark the entry
        // matching mgtyId, and request the first list page. On error the error layout is shown,
        // and tapping it loads the categories again.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .imageTextTypeOne(), new TempRemoteApiFactory.OnCallBack<ReponseDemandList>() {
            @Override
            public void onSucceed(ReponseDemandList reponseDemandList) {

                // With any other flag nothing is built and no list request starts, so the loading
                // state set in findViews remains.
                if (reponseDemandList.getFlag() == 1) {
                    dataList = new ArrayList<ReponseDemandList.ResultEntity>();
                    // Entries are copied one by one into a new list held in dataList, which
                    // becomes the adapter's data.
                    for (int i = 0; i<reponseDemandList.getResult().size(); i++) {
                        dataList.add(reponseDemandList.getResult().get(i));
                    }
                    mDataAdapter = new HotDemandTypeAdapter(ActDynameicTypeGridLayoutActivity.this);
                    viewType.setLayoutManager(new LinearLayoutManager(ActDynameicTypeGridLayoutActivity.this));
                    mLRecyclerTypeViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
                    viewType.setAdapter(mLRecyclerTypeViewAdapter);
                    mDataAdapter.setDataList(dataList);
                    for (int i = 0; i <mDataAdapter.getDataList().size(); i++) {
                        // Every entry whose id equals mgtyId is marked; if several match, the list
                        // ends up scrolled to the last one.
                        if (mgtyId.equals(mDataAdapter.getDataList().get(i).getMgtyId())) {
                            mDataAdapter.getDataList().get(i).setSellot(true);
                            //刷新焦点定位
                            viewType.scrollToPosition(i);
                        }
                    }

                    mDataAdapter.notifyDataSetChanged();
                    // Starts the first grid request with the preselected mgtyId.
                    onRefreshView();
                    mLRecyclerTypeViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            mDataAdapter.getDataList().get(position);

                            //刷新焦点定位
                            viewType.scrollToPosition(position);

                            // All marks are cleared first, so exactly one category is highlighted
                            // after the tap.
                            for (ReponseDemandList.ResultEntity entity : mDataAdapter.getDataList()) {
                                entity.setSellot(false);
                            }

                            mgtyId  = mDataAdapter.getDataList().get(position).getMgtyId();
                            mDataAdapter.getDataList().get(position).setSellot(true);
                            mDataAdapter.notifyDataSetChanged();
                            // This is the same generation bump the tabs use, so a page still
                            // loading for the old category is dropped.
                            mRefreshGeneration++;
                            isRequestInProcess = false;
                            mRecyclerView.forceToRefresh();
                            onRefreshView();

                        }
                    });
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
            }
        });
    }

}
