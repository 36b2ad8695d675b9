/*
 * Shows a paged vertical list of rooms, 20 per page, fetched with the stored login id, online key
 * and password, and lets the signed-in user start streaming to a room they own. The overrides give
 * TempListActivity its adapter, layout, request and result handling, and they share its inherited
 * mCurrentPage, totalPage, mListAdapter and mErrorLayout. A tap compares the room's owner id with
 * the stored login id. On a match it opens ExtCapStreamingActivity with the push URL and room id;
 * otherwise it shows a toast.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.PhontoListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.comLive.ExtCapStreamingActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTuiliuRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActPhotoIndex extends TempListActivity<ResponseTuiliuRoomList.ResultEntity.SourceEntity, ResponseTuiliuRoomList> {
    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        // This is the only place the screen sets up its toolbar, since setContentView and
        // bindValues do nothing.
        setToolbarTop("选择房间", ActivityCompat.getColor(this, R.color.colorAccent));
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected ListBaseAdapter<ResponseTuiliuRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new PhontoListAdapter(this);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        // The divider color #00000000 has zero alpha, so each divider is an invisible 2-unit gap
        // between rows.
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
    }

    @Override
    public void OnLoadDataSuccess(ResponseTuiliuRoomList data) {
        // getSource() may return null, which is handled just below.
        List<ResponseTuiliuRoomList.ResultEntity.SourceEntity> list = data.getResult().getSource();

        // The response's size field becomes totalPage for the inherited paging state.
        totalPage = data.getResult().getSize();
        // Swapping a null list for an empty one lets the adapter calls and hearparseList run
        // without a null check.
        if (list == null) {
            list = new ArrayList<>();
        }
        // NODATA, with the no-data tip, replaces this below when the adapter ends up empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter contents and later pages append to them: 20 rooms on page 1
        // and then 5 on page 2 leave 25 rows.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(list);
        } else {
            mListAdapter.addAll(list);
        }
        // This is checked after merging, so the no-data layout appears only when the whole list is
        // empty, not just this page.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        // Receives only this page's rooms, not the merged adapter list.
        hearparseList(list);

    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //开启当前标示的可以的直播
                String myMuseID = TempLoginConfig.sf_getSueid();
                String roomMuseID = mListAdapter.getDataList().get(position).getRoomMuseId();
                // Only the room's owner, found by matching the stored login id against
                // getRoomMuseId, may start streaming; any other tap just shows a toast.
                if (myMuseID.equals(roomMuseID)) {
                    Intent intent = new Intent(ActPhotoIndex.this, ExtCapStreamingActivity.class);
                    // The push URL is sent with a literal "URL:" prefix in front of it.
                    intent.putExtra("url", "URL:" + mListAdapter.getDataList().get(position).getRoomPushUrl());
                    intent.putExtra("roomid", mListAdapter.getDataList().get(position).getRoomId());
                    startActivity(intent);
                } else {
                    showToast("您暂时还不能直播!");
                }
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public Observable<ResponseTuiliuRoomList> sendRequestData() {
        // Requests page mCurrentPage with a page size of 20, passing the stored id, online key and
        // password.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getQueryCanLivingRoom(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), mCurrentPage, 20);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locking portrait in onResume reapplies it each time the screen returns to the
        // foreground.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
