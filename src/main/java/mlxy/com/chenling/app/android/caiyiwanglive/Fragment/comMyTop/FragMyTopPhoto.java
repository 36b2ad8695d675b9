/*
 * Fetches queryPageSpread records ten per page, always with the type argument "2", and lists them
 * in a vertical RecyclerView with row dividers via TempListBaseFragment. The inherited
 * mCurrentPage selects each request's page. OnLoadDataSuccess writes the reply into mListAdapter
 * and updates totalPage and mErrorLayout. Tapping a row starts ActMyTopDetail with that record's
 * id and a type derived from its due flag.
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

public class FragMyTopPhoto extends TempListBaseFragment<ResponseTopListRoomList.ResultEntity.SourceEntity, ResponseTopListRoomList> {
    @Override
    protected ListBaseAdapter<ResponseTopListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new TopDongtaiListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseTopListRoomList> sendRequestData() {
        // Login values are read from TempLoginConfig per call. They are followed by the page, the
        // size 10 and the unchanging "2".
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPageSpread(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),mCurrentPage,10,"2");
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is built from the default divider height and the split colour resources.
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        // With a fixed size, changes to the adapter's contents are not expected to resize the
        // RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        // Each call adds another decoration, so this setup must run only once per view.
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseTopListRoomList data) {
        // The inherited totalPage is replaced with the reply's size on every success.
        totalPage=data.getResult().getSize();
        // HIDE_LAYOUT goes in on each success, and NODATA replaces it only if the list is empty
        // afterwards.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // A first page overwrites the rows while later pages add to them: 10 rows plus a page of 7
        // gives 17.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // An empty page after non-empty ones leaves the list visible, because the adapter's total
        // count is what is tested.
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
                // The position is taken as a direct index into the adapter's data, and OnAddHead
                // contributes no header row.
                ResponseTopListRoomList.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                Intent itent=new Intent(getActivity(), ActMyTopDetail.class);
                // The top id goes under "roomid" for the detail screen.
                itent.putExtra("roomid",item.getTopId());
                // A due flag of "1" maps to type "2", and any other flag maps to type "1".
                if(item.getTopDue().equals("1")){
                    itent.putExtra("type", "2");
                }else{
                    itent.putExtra("type", "1");
                }
                startActivity(itent);
            }
        });
        // Long presses do nothing here.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
