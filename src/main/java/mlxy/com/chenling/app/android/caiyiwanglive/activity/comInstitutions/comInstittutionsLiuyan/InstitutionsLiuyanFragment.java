/*
 * A paged list fragment that loads comment rows for one room and shows them through an
 * InstitutionsAlbumListAdapter. sendRequestData reads the room id from the fragment arguments and
 * asks for page mCurrentPage, ten rows at a time. OnLoadDataSuccess puts the returned rows into
 * the adapter and switches the error layout between hidden and no-data. refuse lets other code
 * start a reload through onRefreshView.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstittutionsLiuyan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.adapter.InstitutionsAlbumListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseliuyanRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class InstitutionsLiuyanFragment extends TempListBaseFragment<ResponseliuyanRoomList.ResultEntity.RowsEntity,ResponseliuyanRoomList> {
    private String roomid = "";

    @Override
    protected ListBaseAdapter<ResponseliuyanRoomList.ResultEntity.RowsEntity> getListAdapter() {
        return new InstitutionsAlbumListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseliuyanRoomList> sendRequestData() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            // If there are no arguments, roomid keeps its previous value, which starts as the
            // empty string, and the request is still sent with it.
            roomid = bundle.getString("roomid");
        }
        // The page number comes from the shared mCurrentPage counter and the page size is fixed at
        // 10. The three-argument overload of getMuseOrgLeaveByOrgId is the list query;
        // PreActInstitutionsImpl posts comments through a five-argument overload.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getMuseOrgLeaveByOrgId(roomid,mCurrentPage,10);
    }
    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initOnItemClickManager() {

    }
    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

        ly_freageme.setVisibility(View.VISIBLE);

    }
    @Override
    public void OnLoadDataSuccess(ResponseliuyanRoomList data) {
        // totalPage is taken straight from the result's size field on every successful load,
        // including appended pages.
        totalPage = data.getResult().getSize();
        // 4: hide the error layout
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter contents, so a refresh drops old rows. Any later page, such
        // as 2, appends its rows after the rows already loaded.
        if (mCurrentPage == 1) {
                mListAdapter.setDataList(data.getResult().getRows());
        } else {
                mListAdapter.addAll(data.getResult().getRows());
        }
        // The no-data check counts every row in the adapter, not just this response. An empty page
        // 3 therefore leaves the earlier rows visible and shows no empty state.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            // 3: show the "no data" state
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }
    /**
     * This only delegates to onRefreshView, so it gives code outside the fragment a way to reload
     * the list.
     */
    public void refuse(){
        onRefreshView();

    }
}
