/*
 * Lists the user's collected photos page by page on top of TempListBaseFragment. The base class
 * requests a page through sendRequestData and passes the response to OnLoadDataSuccess, which
 * fills the adapter. A tap opens the photo's detail screen for a result. A photo id sent back
 * makes onActivityResult delete every matching row and show the empty-collection layout once none
 * remain.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.CollPhoneListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponsePhoneListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyCollPhoto extends TempListBaseFragment<ResponsePhoneListRoomList.ResultEntity.SourceEntity, ResponsePhoneListRoomList> {
    /**
     * Request code linking startActivityForResult in the click handler to the check in
     * onActivityResult.
     */
    private final int FIRST_REQUEST_TYPE = 5;

    @Override
    protected ListBaseAdapter<ResponsePhoneListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new CollPhoneListAdapter(getActivity());
    }

    @Override
    public Observable<ResponsePhoneListRoomList> sendRequestData() {
        // Uses the session's user id, online key and password, with mCurrentPage and a fixed 10,
        // for the photo-collection query.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPhotoCollection(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), mCurrentPage, 10);

    }

    @Override
    protected void initLayoutManager() {
        // Plain vertical list with no divider decoration.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * No header row is added to this list.
     */
    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponsePhoneListRoomList data) {
        // Copies the response's size field into totalPage before the rows are updated.
        totalPage = data.getResult().getSize();
        // Cleared first so that only the empty check below can show the error layout again.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows and later pages append; two pages of 10 rows give 20 in total.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // The empty-collection layout is shown only when no rows remain and the base class allows
        // the empty state.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA_COLLECT);
        }
    }


    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                ResponsePhoneListRoomList.ResultEntity.SourceEntity video = mListAdapter.getDataList().get(position);
                Intent itent = new Intent(getActivity(), ActPhoneDetail.class);
                // The photo id travels under the roomid key, and the same key is read back in
                // onActivityResult.
                itent.putExtra("roomid", video.getPhoto().getPhotoId());
                itent.putExtra("type", "\u6211\u7684\u6536\u85cf");
                startActivityForResult(itent, FIRST_REQUEST_TYPE);
            }
        });
        // Long presses are registered but do nothing.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored, so any returned Intent under this request code can remove rows.
        if (requestCode == FIRST_REQUEST_TYPE) {
            if (data != null) {
                String roomid = data.getStringExtra("roomid");
                for (int i = 0; i < mListAdapter.getDataList().size(); i++) {
                    if (roomid.equals(mListAdapter.getDataList().get(i).getPhoto().getPhotoId())) {
                        mListAdapter.remove(i);
                        // Moving i back after remove keeps the entry that slid into slot i from
                        // being skipped. Example: rows [A, B, B, C] and id B end as [A, C].
                        i--;
                        // Runs after each removal, so the empty layout appears as soon as the list
                        // empties.
                        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
                            mErrorLayout.setNoDataContent(getNoDataTip());
                            mErrorLayout.setErrorType(ErrorLayout.NODATA_COLLECT);
                        }
                    }
                }
            }
        }
    }
}
