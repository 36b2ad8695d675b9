/*
 * Shows the second-level video categories under a parent picked earlier and returns the combined
 * choice to the starting screen. sendRequestData reads the parent's label and id from the
 * launching intent and keeps them in text and id. It then requests videotypeTwoList(id), and
 * OnLoadDataSuccess fills the adapter with the result unfiltered. A tap builds the result from
 * those stored fields plus the tapped row, so the click handler relies on sendRequestData having
 * run first.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoVideoClass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.AddressTypeListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTypeAreaRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActUpVideoVideoTypeClass extends TempListActivity<ResponseTypeAreaRoomList.ResultEntity, ResponseTypeAreaRoomList> {
    private String id="";
    private String text;

    @Override
    protected ListBaseAdapter<ResponseTypeAreaRoomList.ResultEntity> getListAdapter() {
        return new AddressTypeListAdapter(this);
    }

    @Override
    public Observable<ResponseTypeAreaRoomList> sendRequestData() {
         // The extras are read again on every request; getStringExtra returns null for a missing
         // key, which replaces the "" default of id.
         text = getIntent().getStringExtra("request_text_for_second");
         id = getIntent().getStringExtra("request_text_for_second_id");
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).videotypeTwoList(id);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void OnLoadDataSuccess(ResponseTypeAreaRoomList data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter's data and later pages append.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult());
        else
            mListAdapter.addAll(data.getResult());

        // The no-data view appears only when the adapter holds no rows and needShowEmptyNoData
        // allows it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);

        }
        mRecyclerView.mWrapAdapter.removeFooterView();
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent();
                // The label is the parent text joined directly to the child name, so text "A" and
                // row "B" give "AB"; if the extra was missing, Java string concatenation gives
                // "nullB".
                i.putExtra("request_text_for_third", text+mListAdapter.getDataList().get(position).getMgtyName());
                i.putExtra("request_text_for_third_id", mListAdapter.getDataList().get(position).getMgtyId());
                // The parent id under the _oneid key and the child id above let the caller know
                // both chosen levels.
                i.putExtra("request_text_for_third_oneid", id);
                setResult(RESULT_OK, i);
                finish();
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
        setToolbarTop("视频分类", ActivityCompat.getColor(this, R.color.colorAccent));
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
