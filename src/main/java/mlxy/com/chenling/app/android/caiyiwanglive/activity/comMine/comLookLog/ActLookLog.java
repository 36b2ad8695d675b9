/*
 * Paged list of browsing records built on TempListActivity. getListAdapter supplies a
 * MyLookListAdapter, and sendRequestData asks queryFlowRecord for the page held in mCurrentPage
 * using the stored login values. OnLoadDataSuccess merges each response into that adapter and
 * updates the error layout. The row click and long-click listeners do nothing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comLookLog;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MyLookListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyJiLuemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActLookLog extends TempListActivity<MyJiLuemmended.ResultEntity.SourceEntity,MyJiLuemmended> {


    @Override
    protected ListBaseAdapter<MyJiLuemmended.ResultEntity.SourceEntity> getListAdapter() {
        return new MyLookListAdapter(this);
    }

    @Override
    public Observable<MyJiLuemmended> sendRequestData() {

        // Asks for ten records per page. The user id, online key and password are read from
        // TempLoginConfig each time a request is built.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).
                queryFlowRecord(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(),
                        TempLoginConfig.sf_getPassWord(),mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling disabled, the list does not pass its scroll events to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void OnLoadDataSuccess(MyJiLuemmended data) {
        // 4: hide the error layout
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // totalPage is taken from the result's size value, and each response overwrites the
        // earlier value.
        totalPage = data.getResult().getSize();
        // Page 1 replaces the adapter's data, so a refresh drops the old rows. Any later page is
        // appended; for example, page 2 adds its records after the ten from page 1.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());

        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }
        // The empty check runs on the merged count. The no-data state appears only when the whole
        // list is empty and needShowEmptyNoData allows it, not when a later page comes back empty.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            // 3: show the "no data" state
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

                }

        });
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {


    }

    @Override
    protected void setListeners() {
        setToolbarTop("浏览记录", ActivityCompat.getColor(this, R.color.colorAccent));
        line_other.setVisibility(View.GONE);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
