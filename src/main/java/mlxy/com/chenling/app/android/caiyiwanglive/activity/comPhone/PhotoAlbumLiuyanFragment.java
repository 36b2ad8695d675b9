/*
 * Shows a paged list of comments for one room, built on TempListBaseFragment. It supplies the row
 * adapter, the request Observable for the current page, a linear layout, and success handling that
 * fills the list. The room ID is read from the fragment arguments on every request. refuse lets
 * outside code reload the list through the base class's onRefreshView.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.adapter.PhoneLiuyanListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneLiuyanRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class PhotoAlbumLiuyanFragment extends TempListBaseFragment<ResponsePhoneLiuyanRoomList.ResultEntity.RowsEntity,ResponsePhoneLiuyanRoomList> {

    private String roomid="";
    @Override
    protected ListBaseAdapter<ResponsePhoneLiuyanRoomList.ResultEntity.RowsEntity> getListAdapter() {
        return new PhoneLiuyanListAdapter(getActivity());
    }

    @Override
    public Observable<ResponsePhoneLiuyanRoomList> sendRequestData() {

        // Re-read on every request; without arguments the previous value, initially "", is sent.
        Bundle args = getArguments();

        if (args != null) {
            roomid = args.getString("roomid");
        }

        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);

        // Requests page mCurrentPage, kept by the base class, with 10 rows per page.
        return action.getPhotoCommentById(roomid, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        // Pull-to-refresh is off, so reloads come only through refuse or the base class;
        // ly_freageme is made visible here.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ly_freageme.setVisibility(View.VISIBLE);
    }

    @Override
    protected void OnAddHead(LRecyclerView recyclerView) {

    }

    @Override
    public void OnLoadDataSuccess( ResponsePhoneLiuyanRoomList data) {

        // The result size is kept in totalPage, as in PhoneTypeGridLayoutActivity.
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows and later pages append. An empty list shows the no-data layout
        // with getNoDataTip's text.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getRows());
        } else {
            mListAdapter.addAll(data.getResult().getRows());
        }
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }

    }

    @Override
    protected void initOnItemClickManager() {

    }

    /**
     * Public entry that reloads the list from outside the fragment.
     */
    public void refuse() {
        onRefreshView();
    }
}
