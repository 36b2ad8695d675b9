/*
 * Lists the signed-in user's comments on schools as a paged vertical list and opens the
 * institution detail screen on tap. sendRequestData asks the Organization endpoint for page
 * mCurrentPage, ten rows per page, using login values from TempLoginConfig. OnLoadDataSuccess
 * replaces the rows on page 1 and appends on later pages. initOnItemC passes a type string to the
 * adapter and redraws every row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyComment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ZuopingCommentJIgouListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsPinglunCoomentJigouListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 我的评论----学校
 */
public class FragMyCommentSchool extends TempListBaseFragment<ResponsPinglunCoomentJigouListRoomList.ResultEntity.RowsEntity,ResponsPinglunCoomentJigouListRoomList> {
    @Override
    protected ListBaseAdapter<ResponsPinglunCoomentJigouListRoomList.ResultEntity.RowsEntity> getListAdapter() {
        return new ZuopingCommentJIgouListAdapter(getActivity());
    }
    @Override
    public Observable<ResponsPinglunCoomentJigouListRoomList> sendRequestData() {
        // Login values are read from TempLoginConfig on each call; each page holds 10 rows.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).Organization(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord(),mCurrentPage,10);
    }
    @Override
    protected void initLayoutManager() {
        // Vertical list without a divider decoration.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {
    }
    @Override
    public void OnLoadDataSuccess(ResponsPinglunCoomentJigouListRoomList data) {
        // The result's size is copied into the inherited totalPage before the rows are merged.
        totalPage = data.getResult().getSize();
        // Hidden first so a non-empty result never leaves an old empty or error state showing.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the list, so refreshing clears earlier rows; any later page appends.
        if(mCurrentPage==1) mListAdapter.setDataList(data.getResult().getRows());
        else mListAdapter.addAll(data.getResult().getRows());
        // This runs after the merge, so only an empty combined list shows the no-data layout with
        // NODATA.
        if(mListAdapter.getItemCount()==0&&needShowEmptyNoData()){
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes the adapter's data list directly.
                ResponsPinglunCoomentJigouListRoomList.ResultEntity.RowsEntity entity = mListAdapter.getDataList().get(position);
                Intent itent=new Intent(getActivity(), ActInstitutionsDetail.class);
                // Sends the row's getMoId as "roomid"; started without a request code, so no
                // result returns here.
                itent.putExtra("roomid",entity.getMoId());
                startActivity(itent);
            }
        });
        //长按事件
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }
    /**
     * Hands type to the adapter's typeString, then notifies the wrapping adapter so visible rows
     * rebind; nothing is fetched.
     */
    public void initOnItemC(String type){
        mListAdapter.typeString(type);
        mRecyclerViewAdapter.notifyDataSetChanged();
    }
}
