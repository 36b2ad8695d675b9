/*
 * Pages through records from the remote queryPageSpread call, ten at a time with the fixed type
 * argument "4", in a divided vertical RecyclerView built on TempListBaseFragment. sendRequestData
 * uses the inherited mCurrentPage. OnLoadDataSuccess fills or extends mListAdapter and sets
 * totalPage and mErrorLayout. A click on a row opens ActMyTopDetail for that record.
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

public class FragMyTopMove extends TempListBaseFragment<ResponseTopListRoomList.ResultEntity.SourceEntity, ResponseTopListRoomList> {
    @Override
    protected ListBaseAdapter<ResponseTopListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new TopDongtaiListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseTopListRoomList> sendRequestData() {
        // The argument order differs from the follow lists: credentials come first, then page,
        // page size 10 and "4", which stays the same for every page.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPageSpread(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),mCurrentPage,10,"4");
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider uses the default divider height and the split colour from resources.
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions.
        mRecyclerView.setHasFixedSize(true);
        // addItemDecoration adds to any existing decorations, so running this method twice would
        // draw two dividers per row.
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseTopListRoomList data) {
        // totalPage takes the reply's size each time a page arrives.
        totalPage=data.getResult().getSize();
        // HIDE_LAYOUT is always set first. It is overridden by NODATA below only when the list ends empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows and later pages append, for example 10 then 10 then 2 gives 22
        // rows.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // This is checked against the adapter's full count after the merge, together with
        // needShowEmptyNoData().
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
                // The position indexes the data list directly, since no header is added.
                ResponseTopListRoomList.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                Intent itent=new Intent(getActivity(), ActMyTopDetail.class);
                // The record's top id is sent under the "roomid" extra.
                itent.putExtra("roomid",item.getTopId());
                // A due value of "1" sends type "2", and every other value, including "0", sends
                // type "1".
                if(item.getTopDue().equals("1")){
                    itent.putExtra("type", "2");
                }else{
                    itent.putExtra("type", "1");
                }
                startActivity(itent);
            }
        });
        // Long presses are accepted with no effect.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
