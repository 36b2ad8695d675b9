/*
 * Shows the signed-in user's photo works as a paged vertical list and opens ActPhoneDetail for a
 * tapped row. Each request sends the stored login values and mCurrentPage, with 10 rows per page.
 * OnLoadDataSuccess then either resets or extends the rows in mListAdapter and switches the error
 * layout between hidden and no-data. initOnItemC forwards a type string to the row adapter and
 * refreshes the displayed rows. All state it reads and writes (mCurrentPage, totalPage, the
 * adapters, mErrorLayout) belongs to TempListBaseFragment.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyWork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration.DividerDecoration;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ZuopingPhoneListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseZuopingPhoneListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyWorkPhoto extends TempListBaseFragment<ResponseZuopingPhoneListRoomList.ResultEntity.SourceEntity, ResponseZuopingPhoneListRoomList> {
    @Override
    protected ListBaseAdapter<ResponseZuopingPhoneListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        // Rows are SourceEntity items drawn by ZuopingPhoneListAdapter, created on the host
        // activity.
        return new ZuopingPhoneListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseZuopingPhoneListRoomList> sendRequestData() {
        // Same argument layout as the other work lists: an empty first string, the TempLoginConfig
        // user id, online key and password, then the mCurrentPage number and 10 items per page.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).persPhoto(

                "",
                TempLoginConfig.sf_getSueid(),//用户库id
                TempLoginConfig.sf_getOnLineKey(),
                TempLoginConfig.sf_getPassWord(),//密码


                mCurrentPage,//当前页码
                10);//显示条数


    }

    @Override
    protected void initLayoutManager() {
        // Vertical list separated by dividers of R.dimen.default_divider_height height in
        // R.color.split.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // Tells RecyclerView that its own bounds stay the same as items change, so it can skip a
        // re-measure on each update.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseZuopingPhoneListRoomList response) {
        // The response's size value goes into the base class's totalPage on every successful page.
        totalPage = response.getResult().getSize();
        // HIDE_LAYOUT is set before the merge and is replaced by NODATA only when the list stays empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter's rows, so a pull to refresh discards stale photos; any
        // other page appends, so page 2 with 6 rows after a full page 1 of 10 leaves 16 items.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(response.getResult().getSource());
        } else {
            mListAdapter.addAll(response.getResult().getSource());
        }
        // Only an empty combined list, with needShowEmptyNoData() true, switches to the no-data
        // view carrying getNoDataTip().
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    /**
     * Stores the type on the row adapter and calls notifyDataSetChanged so rows already on screen
     * are bound again with it.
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
                // The tapped position is used directly as an index into the row adapter's data
                // list.
                ResponseZuopingPhoneListRoomList.ResultEntity.SourceEntity recommendEntity = mListAdapter.getDataList().get(position);

                //跳转到美图详情
                Intent itent = new Intent(getActivity(), ActPhoneDetail.class);
                // The photo id travels under the "roomid" key.
                itent.putExtra("roomid",recommendEntity.getPhotoId());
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
