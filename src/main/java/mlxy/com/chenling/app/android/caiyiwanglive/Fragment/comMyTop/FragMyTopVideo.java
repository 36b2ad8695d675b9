/*
 * Shows the signed-in user's pinned items as a paged vertical list and opens a detail screen when
 * a row is tapped. The base fragment supplies the shared state used here: mCurrentPage, totalPage,
 * the two adapters, the recycler view and the error layout. sendRequestData builds each page
 * request from the stored login values and mCurrentPage, and OnLoadDataSuccess merges the returned
 * rows into mListAdapter. initOnItemClickManager turns a tapped row into an Intent for
 * ActMyTopDetail that carries the row's id and a type flag.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyTop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration.DividerDecoration;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop.ActMyTopDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.TopDongtaiListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTopListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyTopVideo extends TempListBaseFragment<ResponseTopListRoomList.ResultEntity.SourceEntity, ResponseTopListRoomList> {
    @Override
    protected ListBaseAdapter<ResponseTopListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        // Rows are SourceEntity items drawn by TopDongtaiListAdapter, created on the host
        // activity.
        return new TopDongtaiListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseTopListRoomList> sendRequestData() {
        // Requests one page of 10 items for the page number held in mCurrentPage when the call is
        // made, sending the user id, online key and password from TempLoginConfig; the trailing
        // "3" is the publish type for this list.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPageSpread(
                TempLoginConfig.sf_getSueid(),//用户库id
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),//密码
                mCurrentPage,//当前页码
                10,//显示条数
                "3");//置顶发布类型


    }

    @Override
    protected void initLayoutManager() {
        // Rows are laid out vertically, with a divider between them whose height is
        // R.dimen.default_divider_height and whose colour is R.color.split.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // Tells RecyclerView that adding or replacing items does not change its own size, so it
        // can skip re-measuring itself on each data change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseTopListRoomList response) {
        // The result's size value is stored in totalPage for the base class, and it is overwritten
        // on every successful page, not only the first.
        totalPage = response.getResult().getSize();
        // HIDE_LAYOUT is set first and is replaced by NODATA below only when the list ends up empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces whatever the adapter held, and later pages append: page 1 with 10 rows
        // leaves 10 items, and page 2 with 4 rows then leaves 14.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(response.getResult().getSource());
        } else {
            mListAdapter.addAll(response.getResult().getSource());
        }
        // The check uses the merged list, not this page alone, so an empty later page after
        // earlier rows keeps the list visible; NODATA also needs needShowEmptyNoData() to agree.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into the adapter's data list.
                ResponseTopListRoomList.ResultEntity.SourceEntity recommendEntity = mListAdapter.getDataList().get(position);
                Intent  itent = new Intent(getActivity(), ActMyTopDetail.class);
                itent.putExtra("roomid",recommendEntity.getTopId());
                // A topDue of "1" sends type "2", and any other value sends type "1"; for example,
                // "0" gives "1".
                if (recommendEntity.getTopDue().equals("1")) {
                    itent.putExtra("type","2");
                }else{
                    itent.putExtra("type","1");
                }

                startActivity(itent);
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

}
