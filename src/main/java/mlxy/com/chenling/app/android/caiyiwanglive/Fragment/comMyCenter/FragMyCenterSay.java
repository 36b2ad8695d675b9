/*
 * Lists the messages for the room id in the fragment arguments as a single-column, paged list,
 * reusing the shared ZhongxingiuyanListAdapter for rows. sendRequestData asks persMessage for page
 * mCurrentPage with 10 items. OnLoadDataSuccess replaces the list on page 1 and appends on later
 * pages, then shows either the no-data view or nothing. Clicks have no effect, and refuse() lets a
 * host trigger a reload.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ZhongxingiuyanListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZhongxinliuyanRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyCenterSay extends TempListBaseFragment<ResponseZhongxinliuyanRoomList.ResultEntity.SourceEntity, ResponseZhongxinliuyanRoomList> {

    /**
     * Replaced from the "roomid" argument on each request when arguments exist; otherwise it keeps
     * its previous value, which starts as the empty string.
     */
    private String roomid="";
    //获取适配器
    @Override
    protected ListBaseAdapter<ResponseZhongxinliuyanRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new ZhongxingiuyanListAdapter(getActivity());
    }
    //网络请求
    @Override
    public Observable<ResponseZhongxinliuyanRoomList> sendRequestData() {
        Bundle args = getArguments();
        if (args != null) {
            roomid = args.getString("roomid");
        }
        // Session values are read from TempLoginConfig on every call, with a fixed page size of 10
        // and the page from mCurrentPage.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).persMessage(
                roomid,
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),
                mCurrentPage, 10
        );
    }
    //初始化布局管理器
    @Override
    protected void initLayoutManager() {
        // With pull-to-refresh disabled, a host reloads this list through refuse() rather than by
        // a swipe.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    //初始化头部
    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {
        ly_freageme.setVisibility(View.VISIBLE);
        tv_content.setText("全部留言");
    }
    //初始化请求数据成功响应
    @Override
    public void OnLoadDataSuccess(ResponseZhongxinliuyanRoomList data) {
        // totalPage is taken from getSize() on every response, not only on the first page.
        totalPage = data.getResult().getSize();
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());
            mRecyclerView.scrollToPosition(0);
        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }
        // The check counts everything loaded so far; an empty page 3 after two full pages leaves
        // 20 rows and hides the error layout.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        } else {
            // Otherwise a successful load ends with the error layout set to HIDE_LAYOUT and hidden.
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    //初始化点击事件
    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
            }
        });
    }

    /**
     * Delegates straight to the base class's onRefreshView.
     */
    public void refuse(){
        onRefreshView();
    }
}
