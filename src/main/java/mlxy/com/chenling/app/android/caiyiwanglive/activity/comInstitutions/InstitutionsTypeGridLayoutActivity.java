/*
 * Shows a two-column grid of institutions filtered by a parent type, a child type and a hot/new
 * tab, with a vertical parent-type list and a horizontal child-type strip above it. Start-up reads
 * the parent id from the intent and loads parent types. A successful load selects the matching
 * entry and requests its child types, and that reply picks a child id and triggers the first grid
 * refresh. Grid paging shares mCurrentPage, totalPage and isRequestInProcess across requestData
 * and its success, error and finish handlers, and the selected ids and flg are read at each
 * request.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotJIgouAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.InstitutionsTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.InstitutionsTypeRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoumoremmended;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseJigouList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseTwoJIgouList;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class InstitutionsTypeGridLayoutActivity extends TempActivity {
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView = null;
    /**
     * Last page requested; 0 means none yet, and requestData increments before sending, so the
     * first request asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * Holds the size reported by the latest grid response; load-more compares the number of loaded
     * items against it, not a page count.
     */
    protected int totalPage = 0;
    /**
     * Set once a grid request is sent and cleared in executeOnLoadFinish; onRefreshView does
     * nothing while it is true.
     */
    protected boolean isRequestInProcess = false;
    protected boolean mIsStart = false;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    private TextView mtextcancel;
    private InstitutionsTypeRecommendedListAdapter mListAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private HotJIgouAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerTypeViewAdapter = null;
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
     * Tab value sent with every grid request: "3" is set by the hot tab's click, "4" by the other
     * tab's click.
     */
    private String flg = "3";

    @Bind(R.id.back)
    ImageView back;
    /**
     * Selected child type id, empty until a child-type reply, click or error sets it; sent with
     * every grid request.
     */
    private String typeCId = "";
    private String typePId = "";
    List<ReponseJigouList.ResultEntity> dataList;
    @Bind(R.id.recycler_typestudio_type)
    RecyclerView typestudioType;
    InstitutionsTypeAdapter adapter;
    List<ReponseTwoJIgouList.ResultEntity> stadataList;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_institutions_type_layout);

    }

    @Override
    protected void findViews() {
        // The parent id comes from the "mgtyId" extra and is later compared with each parent and
        // child entry's type id when their lists arrive.
        typePId = getIntent().getStringExtra("mgtyId");
        // This branch runs only on a repeat call; the first call builds the grid adapter, its
        // wrapper and the two-column layout.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mListAdapter = new InstitutionsTypeRecommendedListAdapter(this);
            // requestDataIfViewCreated returns true here, so the first call shows the loading
            // layout and starts the type chain; grid data then follows from VodeoStuddeType.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                VodeoType();
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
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
                // Example: with a reported size of 25 and 20 items loaded, the next page is
                // requested; with 25 loaded, the list is marked as having no more.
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
                // Resetting to 0 makes requestData ask for page 1, so a success replaces the list;
                // the type list is reloaded only if it never loaded.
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
        // The type list acts as a fixed selector, so pull-to-refresh is turned off on it.
        viewType.setPullRefreshEnabled(false);
        // Must run after mLRecyclerViewAdapter exists, because the item listeners are set on that
        // wrapper.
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

    @Override
    @OnClick({R.id.hot, R.id.relativeLayout, R.id.back})
    protected void OnViewClicked(View v) {
        // Back closes the screen; each tab click sets flg, swaps the highlight colors between the
        // two tabs and reloads the grid from page 1.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relativeLayout:
                flg = "4";
                hot_type.setTextColor(getResources().getColor(R.color.color_474747));
                hot_view.setBackgroundResource(R.color.white);
                new_type.setTextColor(getResources().getColor(R.color.colorAccent));
                new_view.setBackgroundResource(R.color.colorAccent);
                mRecyclerView.forceToRefresh();
                onRefreshView();
                break;
            case R.id.hot:
                flg = "3";
                hot_type.setTextColor(getResources().getColor(R.color.colorAccent));
                hot_view.setBackgroundResource(R.color.colorAccent);
                new_type.setTextColor(getResources().getColor(R.color.color_474747));
                new_view.setBackgroundResource(R.color.white);
                mRecyclerView.forceToRefresh();
                onRefreshView();
                break;
        }
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Skipped while a request is in flight, so a second trigger before the reply sends nothing;
     * otherwise the page is reset to 0 so the next request fetches page 1.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    /**
     * Pages hold 10 items; flg, typeCId and typePId are read at call time, so changing a selection
     * and then calling this is how a filter takes effect.
     */
    protected void requestData() {
        mCurrentPage++;
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                getOrganizationMore(flg, typeCId,typePId, mCurrentPage, 10), new TempRemoteApiFactory.OnCallBack<Jigoumoremmended>() {
            @Override
            public void onSucceed(Jigoumoremmended data) {
                // The reported size is stored for the load-more check before the items are shown.
                totalPage = data.getResult().getSize();
                executeOnLoadDataSuccess(data.getResult().getSource());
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
        // Marked busy after the call is handed off; executeOnLoadFinish clears the flag.
        isRequestInProcess = true;
        if (mCurrentPage == 1) {
        }
    }

    protected void executeOnLoadDataSuccess(List<Jigoumoremmended.ResultEntity.SourceEntity> data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the grid data, later pages append to it.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);
        }
        // An empty result shows the no-data layout with getNoDataTip's text, which is empty by
        // default.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    /**
     * Hook for subclasses; here the empty state is always allowed.
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }

    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null) {
            // Passes the page size of 10 when ending the list's refresh or load-more state.
            mRecyclerView.refreshComplete(10);
        }
    }

    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        // A failed first page shows the network error layout. A failed later page steps the
        // counter back so the next load-more retries it; for example, a failure on page 3 leaves
        // the counter at 2, and the retry asks for page 3 again.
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

    /**
     * Only logs; nothing visible changes when a refresh starts.
     */
    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void initOnItemClickManager() {
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes straight into the grid's data list, and the item's
                // organization id is passed to the detail screen as "roomid".
                Jigoumoremmended.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(InstitutionsTypeGridLayoutActivity.this, ActInstitutionsDetail.class);
                itent.putExtra("roomid", item.getOrgId());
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
     * Loads the parent type list. Nothing changes unless the response flag is 1; otherwise, and on
     * errors, the error layout is shown and the child list is not requested.
     */
    private void VodeoType() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                OrganizationTypePList(), new TempRemoteApiFactory.OnCallBack<ReponseJigouList>() {

            @Override
            public void onSucceed(ReponseJigouList data) {
                if (data.getFlag() == 1) {
                    dataList = new ArrayList<>();
                    for (int i = 0; i < data.getResult().size(); i++) {
                        dataList.add(data.getResult().get(i));
                    }
                    // A new adapter and wrapper are built on every successful load, replacing
                    // earlier ones; mDataAdapter being non-null also stops the error-layout retry
                    // from reloading types.
                    mDataAdapter = new HotJIgouAdapter(InstitutionsTypeGridLayoutActivity.this);
                    viewType.setLayoutManager(new LinearLayoutManager(InstitutionsTypeGridLayoutActivity.this));
                    mLRecyclerTypeViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
                    viewType.setAdapter(mLRecyclerTypeViewAdapter);

                    mDataAdapter.setDataList(dataList);
                    for (int i = 0; i < mDataAdapter.getDataList().size(); i++) {
                        // The entry whose type id equals the intent's parent id is marked selected
                        // and scrolled to; if none matches, nothing is selected.
                        if (typePId.equals(mDataAdapter.getDataList().get(i).getOrgTypeId())) {
                            mDataAdapter.getDataList().get(i).setSellot(true);
                            viewType.scrollToPosition(i);
                            typePId = mDataAdapter.getDataList().get(i).getOrgTypeId();
                        }
                    }
                    mDataAdapter.notifyDataSetChanged();
                    // The child-type request reads typePId, so it is sent only after the parent
                    // selection is settled.
                    VodeoStuddeType();
                    mLRecyclerTypeViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            mDataAdapter.getDataList().get(position);
                            viewType.scrollToPosition(position);
                            // A parent click clears every selection flag, selects the clicked
                            // entry, stores its id as typePId, forces a grid refresh and reloads
                            // the child types.
                            for (ReponseJigouList.ResultEntity entity : mDataAdapter.getDataList()) {
                                entity.setSellot(false);
                            }
                            typePId = mDataAdapter.getDataList().get(position).getOrgTypeId();
                            mDataAdapter.getDataList().get(position).setSellot(true);
                            mDataAdapter.notifyDataSetChanged();
                            mRecyclerView.forceToRefresh();
                            VodeoStuddeType();

                        }
                    });
                } else {
                    mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
            }
        });

    }


    /**
     * Loads the child types of typePId into a horizontal strip, picks typeCId from it, then
     * refreshes the grid; when the flag isn't 1, nothing changes and no grid refresh starts from
     * here.
     */
    private void VodeoStuddeType() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                OrganizationTypeCListT(typePId), new TempRemoteApiFactory.OnCallBack<ReponseTwoJIgouList>() {
            @Override
            public void onSucceed(ReponseTwoJIgouList data) {
                if (data.getFlag() == 1) {
                    stadataList = new ArrayList<>();
                    for (int i = 0; i < data.getResult().size(); i++) {
                        stadataList.add(data.getResult().get(i));
                    }
                    typestudioType.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
                    adapter = new InstitutionsTypeAdapter(InstitutionsTypeGridLayoutActivity.this, stadataList);
                    typestudioType.setAdapter(adapter);
                    boolean matched = false;
                    for (int i = 0; i < stadataList.size(); i++) {
                        // Each child's type id is compared with the parent id typePId; a match is
                        // selected and becomes typeCId.
                        if (typePId.equals(stadataList.get(i).getOrgTypeId())) {
                            stadataList.get(i).setSellot(true);
                            typestudioType.scrollToPosition(i);
                            typeCId = stadataList.get(i).getOrgTypeId();
                            matched = true;
                        }
                    }
                    // Without a match the first child is chosen; for example, children A, B and C
                    // with no match select A and set typeCId to A. An empty list leaves typeCId
                    // unchanged.
                    if (!matched && !stadataList.isEmpty()) {
                        stadataList.get(0).setSellot(true);
                        typestudioType.scrollToPosition(0);
                        typeCId = stadataList.get(0).getOrgTypeId();
                    }
                    adapter.notifyDataSetChanged();
                    // Goes through onRefreshView, so it is skipped if a grid request is still in
                    // flight.
                    onRefreshView();
                    adapter.setOnItemClickListener(new InstitutionsTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            typestudioType.scrollToPosition(position);
                            // A child click clears every selection flag, selects the clicked entry
                            // and stores its id in typeCId, then forces the grid to refresh.
                            for (ReponseTwoJIgouList.ResultEntity entity : stadataList) {
                                entity.setSellot(false);
                            }
                            typeCId = stadataList.get(position).getOrgTypeId();
                            stadataList.get(position).setSellot(true);
                            adapter.notifyDataSetChanged();
                            mRecyclerView.forceToRefresh();
                        }

                        @Override
                        public void onItemLongClick(View v, int position) {

                        }
                    });
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the child id is cleared and the grid is refreshed with that empty id.
                typeCId = "";
                onRefreshView();
            }
        });
    }
}
