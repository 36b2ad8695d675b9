/*
 * Shows the signed-in user's collected videos as a paged vertical list with dividers, opens a
 * video's details on tap and drops rows when the details screen reports back. The overrides plug
 * into the inherited list fragment. getListAdapter supplies the adapter, sendRequestData builds
 * each page request from stored login values and mCurrentPage, and OnLoadDataSuccess replaces or
 * extends the adapter's rows depending on the page. A tap starts the details activity for a result
 * under FIRST_REQUEST_TYPE, and onActivityResult uses that code to find and remove every row whose
 * goods id matches the returned "roomid".
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration.DividerDecoration;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.CollShipinListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseShipinListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 收藏的视频列表
 */
public class FragMyCollVideo extends TempListBaseFragment<ResponseShipinListRoomList.ResultEntity.SourceEntity, ResponseShipinListRoomList> {
    /**
     * Request code shared by the tap launch and onActivityResult; the value 5 only has to match
     * between those two places.
     */
    private final int FIRST_REQUEST_TYPE=5;


    @Override
    protected ListBaseAdapter<ResponseShipinListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new CollShipinListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseShipinListRoomList> sendRequestData() {

        // Asks for page mCurrentPage with ten rows per page, sending the user id, online key and
        // password read from TempLoginConfig on each call.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPageVideoCollection(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseShipinListRoomList data) {
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter's rows, so a refresh drops old entries; any later page
        // appends, so rows build up across pages.
        if (mCurrentPage == 1) mListAdapter.setDataList(data.getResult().getSource());
        else mListAdapter.addAll(data.getResult().getSource());
        // Checked after the merge, so the collection-specific empty layout appears only when no
        // rows remain at all and needShowEmptyNoData allows it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA_COLLECT);
        }

    }

    @Override
    protected void initOnItemClickManager() {


        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // The tapped position indexes straight into the adapter's data list.
                ResponseShipinListRoomList.ResultEntity.SourceEntity entity= mListAdapter.getDataList().get(position);

                Intent itent=new Intent(getActivity(), ActNewVideoDetails.class);
                // The goods id sent as "roomid" is the same field onActivityResult later compares
                // against.
                itent.putExtra("roomid",entity.getMallGoods().getMgooId());
                itent.putExtra("type","我的收藏");
                // Started for a result so the return reaches onActivityResult with this request
                // code.
                startActivityForResult(itent,FIRST_REQUEST_TYPE);

            }

        });

        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null Intent gate the removal; resultCode is not read.
        if (requestCode==FIRST_REQUEST_TYPE&&data!=null) {
            String roomid = data.getStringExtra("roomid");
            for (int i=0;i<mListAdapter.getDataList().size();i++){
                if (roomid.equals(mListAdapter.getDataList().get(i).getMallGoods().getMgooId())){
                    mListAdapter.remove(i);
                    // Stepping back re-checks the index the next row has just shifted into, so
                    // adjacent duplicates all go: with [A, B, B, C] and roomid B, removing index 1
                    // gives [A, B, C], i returns to 1 after the increment, and the second B is
                    // removed too.
                    i--;
                    // Checked after each removal, so emptying the list this way shows the same
                    // empty layout as an empty load.
                    if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
                        mErrorLayout.setNoDataContent(getNoDataTip());
                        mErrorLayout.setErrorType(ErrorLayout.NODATA_COLLECT);
                    }
                }
            }
        }
    }
}
