/*
 * Shows the videos of one category in a two-column paged list, with a side list of all categories
 * and two tabs that pick the sort flag. findViews builds the list and requests the categories.
 * When they arrive, the category matching the intent's mgtyId is marked and onRefreshView loads
 * page 1. requestData fetches 10 rows per page; success replaces the list on page 1 and appends on
 * later pages. The shared state is mCurrentPage, totalPage, isRequestInProcess and
 * mRefreshGeneration. A tab or category tap bumps the generation, so callbacks from older requests
 * return early.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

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
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotTypeAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.VideoTypeRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.VideoTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

/**
 * 视频分类详情
 */
public class VideoTypeGridLayoutActivity extends TempActivity {
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    /**
     * Page number of the last request sent, with 0 meaning none yet; requestData increments it
     * before sending, so the first request asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * Set from the result's size on each success and compared with the count of loaded items in
     * load-more, so it acts as a total row count. For example, with size 25 and 20 rows loaded
     * another page is fetched; with 30 loaded, no more is shown.
     */
    protected int totalPage = 0;
    /**
     * True from the moment a list request is sent until executeOnLoadFinish runs. onRefreshView
     * does nothing while it is set, but load-more does not check it. A tab or category tap clears
     * it, and responses to requests sent before that tap are ignored.
     */
    protected boolean isRequestInProcess = false;
    /**
     * Bumped on each tab or category tap; requestData captures it and each callback returns early
     * if it has changed since.
     */
    private int mRefreshGeneration = 0;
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
    @Bind(R.id.back)
    ImageView back;

    protected boolean mIsStart = false;

    private VideoTypeRecommendedListAdapter mListAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private TextView mtextcancel;
    private HotTypeAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerTypeViewAdapter = null;
    List<ReponseVideoList.ResultEntity> dataList;
    /**
     * Category id from the intent extra "mgtyId"; it is sent with every list request, used to
     * preselect a category, and replaced on a category tap.
     */
    private String mgtyId = "";
    private String flg = "2";//1为推荐，2为热门

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_video_type_layout);
    }

    @Override
    protected void findViews() {
        mgtyId = getIntent().getStringExtra("mgtyId");
        // mListAdapter is null on the first call, so the else branch builds the grid and adapters;
        // the other branch only hides the error layout.
        if (mListAdapter != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        } else {
            GridLayoutManager ms = new GridLayoutManager(VideoTypeGridLayoutActivity.this, 2);
            mRecyclerView.setLayoutManager(ms);
            mListAdapter = new VideoTypeRecommendedListAdapter(VideoTypeGridLayoutActivity.this);
            // Here this always returns true, so the loading state shows and the categories are
            // requested. The video list itself is requested once they arrive.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                VodeoType();
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            // The wrapper adapter must exist before initOnItemClickManager runs at the end of this
            // method.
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
                // Unlike onRefreshView, this calls requestData without checking
                // isRequestInProcess.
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
                // Retries from page 1 directly through requestData, so it is not blocked by the
                // in-flight flag; this is the retry after a page-1 error.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);// 设置头部加载颜色
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);// 设置底部加载颜色
        mRecyclerView.refresh();
        // The category list is only filled by VodeoType, so pull-to-refresh is turned off for it.
        viewType.setPullRefreshEnabled(false);//禁止下拉
        initOnItemClickManager();
    }

    /**
     * Subclasses can return false to skip the initial category request and show no loading state.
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
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.relativeLayout:
                // Both tabs follow the same steps: set flg, swap the highlight colours, then
                // reload page 1.
                flg = "1";
                hot_type.setTextColor(getResources().getColor(R.color.color_474747));
                hot_view.setBackgroundResource(R.color.white);
                new_type.setTextColor(getResources().getColor(R.color.colorAccent));
                new_view.setBackgroundResource(R.color.colorAccent);
                // Bumping the generation and clearing the flag first matters. Otherwise a request
                // still in flight from the other tab would make onRefreshView do nothing, and its
                // late response would fill this tab.
                mRefreshGeneration++;
                isRequestInProcess = false;
                mRecyclerView.forceToRefresh();//设置为下拉刷新，选中事件
                onRefreshView();
                break;
            case R.id.hot:
                flg = "2";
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
        // Skips the reload while a request is in flight; callers that must reload anyway clear the
        // flag first.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }


    protected void requestData() {
        // Incremented before sending: after onRefreshView resets it to 0, the request asks for
        // page 1.
        mCurrentPage++;
        // Captured per request so each callback can tell whether a tab or category tap has
        // happened since.
        final int generation = mRefreshGeneration;
        // Sends the sort flag, the category id, the page number and a page size of 10.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).goodsTypePageList(flg, mgtyId, mCurrentPage, 10), new TempRemoteApiFactory.OnCallBack<VideoTypemmended>() {
            @Override
            public void onSucceed(VideoTypemmended videoTypemmended) {
                if (generation != mRefreshGeneration) {
                    return;
                }
                totalPage = videoTypemmended.getResult().getSize();
                executeOnLoadDataSuccess(videoTypemmended.getResult().getRows());
            }

            @Override
            public void onCompleted() {
                if (generation != mRefreshGeneration) {
                    return;
                }
                // A stale completion returns early so it cannot clear the in-flight flag that a
                // newer request has set.
                executeOnLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                if (generation != mRefreshGeneration) {
                    return;
                }
                // The error path goes through executeOnLoadDataError, which also runs
                // executeOnLoadFinish.
                executeOnLoadDataError(null);

            }
        });
        // Set after the request is dispatched; executeOnLoadFinish clears it again.
        isRequestInProcess = true;
        if (mCurrentPage == 1) {
        }
    }

    protected void executeOnLoadDataSuccess(List<VideoTypemmended.ResultEntity.RowsEntity> data) {
        // A null row list is treated as empty, so an empty page 1 still reaches the no-data check.
        if (data == null) {
            data = new ArrayList<>();
        }

        //给无数据时进行设置
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data);
        } else {
            mListAdapter.addAll(data);

        }
        // Checked after merging, so the no-data view appears only when the adapter holds nothing,
        // as after an empty page 1.
        if (mListAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setNoDataContent(getNoDataTip());
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
    }


    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        // Default empty tip for the no-data view; subclasses may override it.
        return "";
    }


    protected void executeOnLoadFinish() {
        // Called from onCompleted and from the error path; it ends the refresh indicator and
        // allows onRefreshView to run again.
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
        // A page-1 failure shows the network error view, whose tap retries from page 1.
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            // A later page is rolled back so the next load-more asks for it again. For example, if
            // page 3 fails, mCurrentPage returns to 2 and the next load-more sends 3.
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mListAdapter.notifyDataSetChanged();
        }
    }


    protected void setSwipeRefreshLoadingState() {
        // Only logs here; subclasses can override it to show a loading state.
        TLog.log("setSwipeRefreshLoadingState ");
    }

    protected void initOnItemClickManager() {

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as the index into the adapter's data list.
                VideoTypemmended.ResultEntity.RowsEntity item = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(VideoTypeGridLayoutActivity.this, ActNewVideoDetails.class);
                // Opens the details screen, passing the item's mgooId under the key "roomid".
                itent.putExtra("roomid", item.getMgooId());
                startActivity(itent);
            }
        });
        mLRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /*
    获取视频所有视频分类
     */
    private void VodeoType() {
        // Acts only when flag is 1; on any other flag or an error nothing happens, so this path
        // never triggers the first list load.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getVideotypeList(), new TempRemoteApiFactory.OnCallBack<ReponseVideoList>() {
            @Override
            public void onSucceed(ReponseVideoList data) {
                if (data.getFlag() == 1) {
                    dataList = new ArrayList<>();
                    for (int i = 0; i < data.getResult().size(); i++) {
                        dataList.add(data.getResult().get(i));

                    }
                    mDataAdapter = new HotTypeAdapter(VideoTypeGridLayoutActivity.this);
                    viewType.setLayoutManager(new LinearLayoutManager(VideoTypeGridLayoutActivity.this));
                    mLRecyclerTypeViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
                    viewType.setAdapter(mLRecyclerTypeViewAdapter);
                    mDataAdapter.setDataList(dataList);
                    // Marks every category whose id equals mgtyId and scrolls to it; if several
                    // match, the last one decides the scroll position.
                    for (int i = 0; i < mDataAdapter.getDataList().size(); i++) {
                        if (mgtyId.equals(mDataAdapter.getDataList().get(i).getMgtyId())) {
                            mDataAdapter.getDataList().get(i).setSellot(true);
                            viewType.scrollToPosition(i);
                        }
                    }
                    mDataAdapter.notifyDataSetChanged();
                    // The first video-list load for this screen starts here, after the categories
                    // are shown.
                    onRefreshView();
                    mLRecyclerTypeViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ReponseVideoList.ResultEntity item = mDataAdapter.getDataList().get(position);
                            viewType.scrollToPosition(position);
                            // Clears every mark and then sets the tapped one, so exactly one
                            // category is selected.
                            for (ReponseVideoList.ResultEntity model : mDataAdapter.getDataList()) {
                                model.setSellot(false);
                            }
                            // The new id is read by requestData when onRefreshView below reloads
                            // page 1.
                            mgtyId = mDataAdapter.getDataList().get(position).getMgtyId();
                            mDataAdapter.getDataList().get(position).setSellot(true);
                            mDataAdapter.notifyDataSetChanged();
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
