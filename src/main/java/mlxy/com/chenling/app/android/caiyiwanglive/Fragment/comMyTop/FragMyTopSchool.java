/*
 * Requests queryPageSpread records with the fixed type argument "1", ten per page, and shows them
 * in a vertical, divided RecyclerView on top of TempListBaseFragment. Each request is built from
 * the inherited mCurrentPage. OnLoadDataSuccess stores the reply in mListAdapter and adjusts
 * totalPage and mErrorLayout. A tap on a row opens ActMyTopDetail with the row's id and a type
 * chosen from its due flag.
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

public class FragMyTopSchool extends TempListBaseFragment<ResponseTopListRoomList.ResultEntity.SourceEntity, ResponseTopListRoomList> {
    @Override
    protected ListBaseAdapter<ResponseTopListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new TopDongtaiListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseTopListRoomList> sendRequestData() {
        // Credentials are read from TempLoginConfig on each request. Page, page size 10 and "1"
        // follow them, and "1" is the same for all pages.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPageSpread(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),mCurrentPage,10,"1");
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height and colour come from the default divider dimension and the split
        // colour resource.
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // Declaring a fixed size means adapter updates are not expected to change the
        // RecyclerView's own bounds.
        mRecyclerView.setHasFixedSize(true);
        // A repeated call would stack a second divider decoration on every row.
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseTopListRoomList data) {
        // Every page's reply sets totalPage from its size.
        totalPage=data.getResult().getSize();
        // HIDE_LAYOUT is applied on every success. It becomes NODATA only after the update leaves the
        // adapter empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 starts the list afresh and higher pages extend it, so pages of 10 and 5 show 15
        // rows.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // The test is on the merged adapter count, so a later empty page keeps earlier rows, and
        // needShowEmptyNoData() must also agree.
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
                // The click position indexes the data list as is, since no header precedes the
                // rows.
                ResponseTopListRoomList.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                Intent itent=new Intent(getActivity(), ActMyTopDetail.class);
                // The record's top id is passed under "roomid".
                itent.putExtra("roomid",item.getTopId());
                // When the due flag is "1" the screen gets type "2", and for any other flag it
                // gets type "1".
                if(item.getTopDue().equals("1")){
                    itent.putExtra("type", "2");
                }else{
                    itent.putExtra("type", "1");
                }
                startActivity(itent);
            }
        });
        // The long-press listener is set with an empty body.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
