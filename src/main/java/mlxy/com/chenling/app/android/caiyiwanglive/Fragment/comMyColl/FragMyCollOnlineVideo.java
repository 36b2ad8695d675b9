/*
 * Lists the user's collected live rooms page by page on top of TempListBaseFragment. The base
 * class asks sendRequestData for a page and hands the response to OnLoadDataSuccess, which fills
 * the adapter. A tap opens either a detail screen or a player screen, depending on the room's
 * status, and waits for a result. A returned room id makes onActivityResult drop every matching
 * row and show the empty-collection layout when the list runs out.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyColl;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.adapter.CollLiveListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail.ActVideoLiveDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.comActPlayerLive;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseLiveListRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyCollOnlineVideo extends TempListBaseFragment<ResponseLiveListRoomList.ResultEntity.SourceEntity, ResponseLiveListRoomList> {
    /**
     * Request code shared by both startActivityForResult calls and the check in onActivityResult;
     * other codes are ignored.
     */
    private final int FIRST_REQUEST_TYPE = 5;

    @Override
    protected ListBaseAdapter<ResponseLiveListRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new CollLiveListAdapter(getActivity());
    }

    @Override
    public Observable<ResponseLiveListRoomList> sendRequestData() {
        // Passes the session's user id, online key and password, then mCurrentPage and a fixed 10,
        // to the live-collection query.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryPageLiveCollection(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), mCurrentPage, 10);

    }

    @Override
    protected void initLayoutManager() {
        // Plain vertical list; unlike the dynamic-post list, no divider is added.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * No header row is added to this list.
     */
    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(ResponseLiveListRoomList data) {
        // Stores the response's size field in totalPage before touching the rows.
        totalPage = data.getResult().getSize();
        // Hiding the error layout first means only the empty check below can show it again.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows, which drops anything from an earlier load; any later page is
        // appended. With two pages of 10 rows the list holds 20.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // The empty-collection layout is shown only if no rows remain and the base class permits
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
                ResponseLiveListRoomList.ResultEntity.SourceEntity video = mListAdapter.getDataList().get(position);
                // The status is compared as a string: exactly "0" opens the detail screen, and any
                // other value opens the player screen.
                if (video.getRoom().getRoomStatus().equals("0")) {
                    Intent intent = new Intent(getActivity(), ActVideoLiveDetails.class);
                    // Both branches send the room id as roomid, the value onActivityResult
                    // compares later.
                    intent.putExtra("roomid", video.getRoom().getRoomId());
                    intent.putExtra("type", "\u6211\u7684\u6536\u85cf");
                    startActivityForResult(intent, FIRST_REQUEST_TYPE);
                } else {
                    //直播
                    Intent intent = new Intent(getActivity(), comActPlayerLive.class);
                    intent.putExtra("roomid", video.getRoom().getRoomId());
                    intent.putExtra("type", "\u6211\u7684\u6536\u85cf");
                    startActivityForResult(intent, FIRST_REQUEST_TYPE);
                }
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
        // resultCode is not consulted; any Intent returned under this request code can remove
        // rows.
        if (requestCode == FIRST_REQUEST_TYPE) {
            if (data != null) {
                String roomid = data.getStringExtra("roomid");
                for (int i = 0; i < mListAdapter.getDataList().size(); i++) {
                    // Matches on the nested room's id, the same field sent in the click handler.
                    if (roomid.equals(mListAdapter.getDataList().get(i).getRoom().getRoomId())) {
                        // Decrementing i after remove rechecks the entry that moved into slot i.
                        // Example: rows [A, B, B, C] and id B remove index 1, recheck it, remove
                        // the second B and end with [A, C].
                        mListAdapter.remove(i);
                        i--;
                        // Evaluated after each removal, so the empty layout appears right after
                        // the last row is removed.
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
