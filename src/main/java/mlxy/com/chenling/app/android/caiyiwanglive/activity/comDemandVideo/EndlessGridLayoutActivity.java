/*
 * Shows a two-column grid of hot-recommended rooms loaded 10 per page, with pull-to-refresh, load
 * more, tap-to-retry on the error layout, and a tap that opens comActPlayerLive. findViews builds
 * the adapters once, wires the listeners and calls initOnItemClickManager last, because item
 * clicks are registered on the LRecyclerViewAdapter wrapper it creates. Every load goes through
 * requestData, which advances mCurrentPage before calling getHotRecommendedList. The callbacks run
 * the success, finish or error handlers, which clear isRequestInProcess and, when a later page
 * fails, roll the page counter back.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.EndlessGridRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.HotRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.comActPlayerLive;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnLoadMoreListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnRefreshListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class EndlessGridLayoutActivity extends TempActivity {
    @Bind(R.id.recycler_view)
    protected LRecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;

    /**
     * Starts at 0 and is reset to 0 before a full reload, because requestData increments it first,
     * so the first request asks for page 1.
     */
    protected int mCurrentPage = 0;
    /**
     * Set to 3 on every successful response; load more stops once mCurrentPage reaches it.
     */
    protected int totalPage = 0;
    /**
     * True from the moment a request is issued until executeOnLoadFinish; while it is true,
     * onRefreshView ignores pulls.
     */
    protected boolean isRequestInProcess = false;
    protected boolean mIsStart = false;
    @Override
    protected void setContentView(Bundle savedInstanceState){
        setContentView(R.layout.act_hottestrecommended_layout);
    }

    private EndlessGridRecommendedListAdapter mListAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    @Override
    protected void findViews() {
        // A repeat call keeps the existing adapters and data and only hides the error layout; the
        // first call builds the grid and both adapters.
        if (mListAdapter!=null){
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }else {
            //设置列数
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(manager);
            mListAdapter = new EndlessGridRecommendedListAdapter(this);

            // With the default of true, the first call shows the loading layout and requests page
            // 1 at once.
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                TLog.log("requestDataIfViewCreated  requestData");
                requestData();
            } else {
                mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            }
            // Item clicks are registered on this wrapper, so initOnItemClickManager must run after
            // it exists.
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
                //加载更多
                if (mCurrentPage < totalPage) {
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }

            }
        });
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset to 0 so that the increment in requestData reloads page 1.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text ,R.color.app_bg);
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        mRecyclerView.refresh();
        initOnItemClickManager();
    }
    protected void initOnItemClickManager(){
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HotRecommended.ResultEntity.SourceEntity item=mListAdapter.getDataList().get(position);
                Intent itent = new Intent(EndlessGridLayoutActivity.this,comActPlayerLive.class);
                itent.putExtra("roomid",item.getRoomId());
                itent.putExtra("roomCover",item.getRoomPlayCover());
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
     * 当view创建完成的时候，需要发送请求来获取数据
     */
    protected boolean requestDataIfViewCreated() {
        // Subclasses can return false to skip the first request; findViews then hides the error
        // layout instead.
        return true;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    protected void onRefreshView() {
        // A pull while a request is in flight is ignored, so the same page is not requested twice
        // at once.
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }
    protected void requestData() {
        mCurrentPage++;
        // Asks for page mCurrentPage at 10 items per page, with an empty first argument.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getHotRecommendedList("",mCurrentPage,10), new TempRemoteApiFactory.OnCallBack<HotRecommended>() {
            @Override
            public void onSucceed(HotRecommended data) {
                // totalPage is fixed at 3 whatever the response says, so load more stops after
                // page 3.
                totalPage=3;
                executeOnLoadDataSuccess(data.getResult().getSource());
            }

            @Override
            public void onCompleted() {
                executeOnLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are passed on with a null message.
                executeOnLoadDataError(null);
            }
        });
        isRequestInProcess = true;
        if (mCurrentPage == 1) {

        }
    }
    protected void executeOnLoadDataSuccess(List<HotRecommended.ResultEntity.SourceEntity> data) {
        // A null page becomes an empty list so the extra items below can still be added.
        if (data == null) {
            data = new ArrayList<>();
        }
        // After the server rows, each page gets 40 locally built items with counts of "1", the
        // R.mipmap.img_11 resource id as the watch number and fixed text as the create time. A
        // page of 10 rows therefore yields 50 entries.
        for (int i=0;i<40;i++){
            HotRecommended.ResultEntity.SourceEntity item=new HotRecommended.ResultEntity.SourceEntity();
            item.setCollectNum("1");
            item.setCommentNum("1");
            item.setRoomWatchNum(R.mipmap.img_11);
            item.setRoomCreateTime("电视专辑小歌手大赛启动");
            data.add(item);
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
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
        // Empty by default; subclasses can supply the text for the no-data layout.
        return "";
    }

    /**
     * Runs both on completion and, through executeOnLoadDataError, on failure, so the refresh
     * indicator stops and the in-flight flag clears either way.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    protected void setSwipeRefreshLoadedState() {
        // mRecyclerView is null after the view binder's unbind, so a late callback skips it.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete(10);
        }
    }

    protected void executeOnLoadDataError(String error) {
        // Runs first, so the flags and refresh indicator are reset before the error state is
        // shown.
        executeOnLoadFinish();
        // A failure on page 1 shows NETWORK_ERROR. On a later page the counter is rolled back, so
        // if page 3 fails, mCurrentPage goes back to 2 and the next load more asks for page 3
        // again.
        if (mCurrentPage == 1) {
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            // 加载更多失败后需要刷新recycler_item状态，也可以不刷新，主要是适用不同需求
            mListAdapter.notifyDataSetChanged();
        }

    }

    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");

    }
}
