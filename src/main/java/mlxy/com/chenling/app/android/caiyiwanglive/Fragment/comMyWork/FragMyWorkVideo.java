/*
 * Shows the signed-in user's video works as a paged vertical list and opens ActNewVideoDetails for
 * a tapped row. Unlike the other work lists, this response keeps its items under getRows() as
 * RowsEntity, so the generic element type, the merge in OnLoadDataSuccess and the click handler
 * all use that type. Paging state, the adapters and the error layout come from
 * TempListBaseFragment. initOnItemC pushes a type string into the row adapter and triggers a
 * redraw.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyWork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration.DividerDecoration;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ZuopingVedioListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZuopingVedioListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyWorkVideo extends TempListBaseFragment<ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity, ResponseZuopingVedioListRoomList> {
    @Override
    protected ListBaseAdapter<ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity> getListAdapter() {
        // Rows are RowsEntity items drawn by ZuopingVedioListAdapter, created on the host
        // activity.
        return new ZuopingVedioListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseZuopingVedioListRoomList> sendRequestData() {
        // Sends an empty first string, the stored user id, online key and password, then the page
        // number from mCurrentPage and a page size of 10.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).persVideo(

                "",
                TempLoginConfig.sf_getSueid(),//用户库id
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),//密码


                mCurrentPage,//当前页码
                10);//显示条数


    }

    @Override
    protected void initLayoutManager() {
        // Vertical list with dividers of R.dimen.default_divider_height height coloured
        // R.color.split.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // Lets RecyclerView skip re-measuring itself when rows are added or replaced.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseZuopingVedioListRoomList response) {
        // totalPage is refreshed from the result's size value on each success.
        totalPage = response.getResult().getSize();
        // The list layout is shown before the merge, and the NODATA branch below overrides it only
        // if no rows remain.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 swaps in the new rows and later pages append: 10 rows on page 1 plus 10 on page 2
        // gives 20 items.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(response.getResult().getRows());
        } else {
            mListAdapter.addAll(response.getResult().getRows());
        }
        // The empty view depends on the total item count after merging, so an empty later page
        // does not hide rows that are already loaded.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    /**
     * Sets the row adapter's type and calls notifyDataSetChanged so visible rows are bound again
     * with it.
     */
    public void initOnItemC(String type) {
        mListAdapter.typeString(type);
        mRecyclerViewAdapter.notifyDataSetChanged();


    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes directly into the adapter's RowsEntity list.
                ResponseZuopingVedioListRoomList.ResultEntity.RowsEntity recommendEntity = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(getActivity(), ActNewVideoDetails.class);
                // The video's mgoo id is passed under the "roomid" key.
                itent.putExtra("roomid",recommendEntity.getMgooId());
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
