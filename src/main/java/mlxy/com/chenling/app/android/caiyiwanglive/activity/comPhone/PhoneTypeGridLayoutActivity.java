/*
 * Shows a two-column, pull-to-refresh, paged grid of photo items for one category (mgtyId) under
 * one of two tabs (flg), next to a vertical category list loaded once from getMallGoodsList.
 * findViews builds the grid and calls VodeoType; that request's success fills the category list,
 * marks the category passed in the intent and calls onRefreshView to load page 1. requestData
 * fetches 10 rows per page and hands them to executeOnLoadDataSuccess, executeOnLoadFinish or
 * executeOnLoadDataError. mCurrentPage, totalPage, isRequestInProcess and mRefreshGeneration are
 * shared by all these paths. Changing tab or category bumps the generation, clears the in-progress
 * flag and reloads from page 1.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotPhoneTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.PhoneTypeRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponsePhoneList;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class PhoneTypeGridLayoutActivity extends TempActivity {

    private TextView mtextcancel;

    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;

    @Bind(R.id.recycler_view_type)
    LRecyclerView viewType;
    @Bind(R.id.hot)
    RelativeLayout hot;
    @Bind(R.id.hot_type)
    TextView hot_type;
    @Bind(R.id.hot_view)
    View hot_view;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.new_type)
    TextView new_type;
    @Bind(R.id.new_view)
    View new_view;
    /**
     * Page number of the latest request. It is 0 before any request; requestData increments it
     * before sending, so the first request asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * Holds the server's result size and is compared against the number of loaded items, not
     * pages. With a size of 25, 20 loaded items allow another load; 30 loaded items end paging.
     */
    protected int totalPage = 0;
    /**
     * Set once a page request is sent and cleared in executeOnLoadFinish. While it is true,
     * onRefreshView does nothing.
     */
    protected boolean isRequestInProcess = false;
    protected boolean mIsStart = false;
    /**
     * Raised when the tab or category changes; callbacks of requests sent before that are ignored.
     */
    private int mRefreshGeneration = 0;

    /**
     * Holds the grid rows. mLRecyclerViewAdapter wraps it for LRecyclerView, and item click
     * positions index its data list.
     */
    private PhoneTypeRecommendedListAdapter mListAdapter = null;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Category list adapter, created in VodeoType. mLRecyclerTypeViewAdapter wraps it.
     */
    private HotPhoneTypeAdapter mDataAdapter = null;

    private LRecyclerViewAdapter mLRecyclerTypeViewAdapter = null;

    List<ReponsePhoneList.ResultEntity> dataList;
    /**
     * Category ID sent with every page request. It is replaced by the intent extra in findViews
     * and by each category click.
     */
    private String mgtyId="";
    /**
     * Tab code sent with every page request: "3" for the hot tab, which is the default, and "4"
     * for the relativeLayout tab.
     */
    private String flg="3";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_video_type_layout);
    }

    @Override
    protected void findViews() {
        // Overwrites the default with the category chosen by the caller.
        mgtyId=getIntent().getStringExtra("mgtyId");
        // mListAdapter is null the first time, so the setup branch runs; the other branch only
        // hides the error layout.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(manager);

            mListAdapter = new PhoneTypeRecommendedListAdapter(this);
            // Always true here, so the loading state is shown and the category request starts; the
            // grid itself is first loaded from that request's success.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                VodeoType();

            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            // The wrapper must exist before initOnItemClickManager runs at the end of this method,
            // which registers listeners on it.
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
                // 避免数据不满，而一直滚动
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
                // 开启布局刷新标志并且将页数设为第一页
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);

        mRecyclerView.refresh();
        // The category list only scrolls; pull-to-refresh is disabled on it.
        viewType.setPullRefreshEnabled(false);
        initOnItemClickManager();


    }


    /**
     * Hook for subclasses; returning false would skip the category request and leave the layout
     * hidden.
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.back, R.id.relativeLayout, R.id.hot})
    protected void OnViewClicked(View v) {
        // back closes the screen. The two tab branches mirror each other: each swaps the accent
        // colour between the tab labels and underlines, sets flg, and reloads.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relativeLayout:
                // Switching tabs changes flg and reloads from page 1; a request still in progress
                // is ignored.
                flg="4";
                hot_type.setTextColor(getResources().getColor(R.color.color_474747));
                hot_view.setBackgroundResource(R.color.white);
                new_type.setTextColor(getResources().getColor(R.color.colorAccent));
                new_view.setBackgroundResource(R.color.colorAccent);
                // The generation is raised before the reload, so the callbacks of the old request
                // fail their generation check. Clearing the flag stops onRefreshView from skipping
                // the new request.
                mRefreshGeneration++;
                isRequestInProcess = false;
                mRecyclerView.forceToRefresh();
                onRefreshView();
                break;
            case R.id.hot:
                // Hot tab: flg "3", with the accent colour on hot_type and hot_view and grey or
                // white on the other tab.
                flg="3";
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


    /**
     * 刷新布局
     */
    protected void onRefreshView() {
        //如果不忽略，就去刷新
        if (!isRequestInProcess) {
            // Only logs here; kept as a hook.
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }


    /**
     * 载入数据
     */
    protected void requestData() {
        // Incremented before sending, so a reset to 0 makes the next request page 1.
        mCurrentPage++;
        // Captured at send time. If a tab or category change raises mRefreshGeneration afterwards,
        // all three callbacks return without touching the list or flags.
        final int generation = mRefreshGeneration;
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).getPhotoMore(flg, mgtyId, mCurrentPage, 10),
                new TempRemoteApiFactory.OnCallBack<PhoneTypemmended>() {
                    @Override
                    public void onSucceed(PhoneTypemmended data) {
                        if (generation != mRefreshGeneration) {
                            return;
                        }
                        // Stored for the item-count check in onLoadMore.
                        totalPage = data.getResult().getSize();
                        executeOnLoadDataSuccess(data.getResult().getRows());
                    }

                    @Override
                    public void onCompleted() {
                        if (generation != mRefreshGeneration) {
                            return;
                        }
                        executeOnLoadFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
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

    protected void executeOnLoadDataSuccess(List<PhoneTypemmended.ResultEntity.RowsEntity> data) {

        // A null row list is treated as empty, so page 1 clears the grid instead of failing.
        if (data == null) {
            data = new ArrayList<>();
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter's data; later pages append to it.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }
        // Shows the no-data layout only when nothing at all is loaded, not when a later page comes
        // back empty.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    protected boolean needShowEmptyNoData() {
        //有的界面不需要显示显示无数据
        return true;
    }


    /**
     * Empty tip by default; subclasses may return their own text.
     */
    protected String getNoDataTip() {
        //因为界面可能存在差异，子类可以重写此方法实现各自的描述信息
        return "";
    }

    /**
     * Reached from onCompleted and from the error path, so the in-progress flag is cleared either
     * way.
     */
    protected void executeOnLoadFinish() {
        //完成刷新
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {

        if (mRecyclerView != null) {
            // 10 matches the page size passed to getPhotoMore.
            mRecyclerView.refreshComplete(10);
        }
    }

    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        // A failed first page shows the network error layout. A failed later page steps
        // mCurrentPage back, so the next load-more asks for the same page; for example, page 3
        // fails, mCurrentPage returns to 2, and the retry requests 3.
        if (mCurrentPage == 1) {
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
            }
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
        // Position indexes mListAdapter's data list directly, and the item's photo ID is passed on
        // under the key "roomid".
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PhoneTypemmended.ResultEntity.RowsEntity item = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(PhoneTypeGridLayoutActivity.this, ActPhoneDetail.class);
                itent.putExtra("roomid", item.getPhotoId());
                startActivity(itent);
            }
        });
        mLRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Loads the category list once. Only a response whose flag is 1 is handled, and errors are
     * ignored. After building the list it starts the first grid load, and each later category tap
     * switches mgtyId and reloads the grid.
     */
    private void VodeoType() {


        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).getMallGoodsList(),
                new TempRemoteApiFactory.OnCallBack<ReponsePhoneList>() {
                    @Override
                    public void onSucceed(ReponsePhoneList data) {
                        if (data.getFlag()==1){
                            dataList = new ArrayList<>();
                            // Copies the response entries into a new list that becomes the
                            // adapter's data.
                            for (int i = 0; i < data.getResult().size(); i++) {
                                dataList.add(data.getResult().get(i));
                            }

                            mDataAdapter = new HotPhoneTypeAdapter(PhoneTypeGridLayoutActivity.this);

                            viewType.setLayoutManager(new LinearLayoutManager(PhoneTypeGridLayoutActivity.this));

                            mLRecyclerTypeViewAdapter = new LRecyclerViewAdapter(mDataAdapter);


                            viewType.setAdapter(mLRecyclerTypeViewAdapter);

                            mDataAdapter.setDataList(dataList);
                            // Every entry whose ID equals mgtyId is marked selected, and the list
                            // scrolls to each match, ending on the last one.
                            for (int i =0;i<mDataAdapter.getDataList().size();i++){
                                if (mgtyId.equals(mDataAdapter.getDataList().get(i).getMgtyId())){
                                    mDataAdapter.getDataList().get(i).setSellot(true);
                                    viewType.scrollToPosition(i);
                                }
                            }

                            mDataAdapter.notifyDataSetChanged();
                            // Starts the grid's page-1 load for the selected category; it is
                            // skipped if a page request is still marked in progress.
                            onRefreshView();
                            mLRecyclerTypeViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    mDataAdapter.getDataList().get(position);
                                    viewType.scrollToPosition(position);

                                    // Clears every mark so that only the tapped entry ends up
                                    // selected.
                                    for (ReponsePhoneList.ResultEntity entity :mDataAdapter.getDataList()){
                                        entity.setSellot(false);
                                    }
                                    mgtyId=mDataAdapter.getDataList().get(position).getMgtyId();
                                    mDataAdapter.getDataList().get(position).setSellot(true);
                                    mDataAdapter.notifyDataSetChanged();
                                    // Same reset as a tab switch: stale callbacks are dropped, and
                                    // the grid reloads from page 1 with the new mgtyId.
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
                    public void onError(Throwable e) {

                    }
                });
    }

}
