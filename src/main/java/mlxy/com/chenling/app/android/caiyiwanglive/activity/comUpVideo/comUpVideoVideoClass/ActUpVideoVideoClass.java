/*
 * Shows the first level of video categories as a vertical list and hands the chosen one back to
 * the screen that started this one. The TempListActivity base drives the flow. It subscribes to
 * the observable from sendRequestData and passes the response to OnLoadDataSuccess. That method
 * strips entries named "全部" and fills mListAdapter. A tap, wired in initOnItemClickManager,
 * becomes a RESULT_OK intent, and then the activity finishes.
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

import java.util.List;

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

public class ActUpVideoVideoClass extends TempListActivity<ResponseTypeAreaRoomList.ResultEntity, ResponseTypeAreaRoomList> {
    private final int SECOND_REQUEST_CODE = 2;
    private List<ResponseTypeAreaRoomList.ResultEntity> mList;

    @Override
    protected ListBaseAdapter<ResponseTypeAreaRoomList.ResultEntity> getListAdapter() {
        return new AddressTypeListAdapter(this);
    }

    @Override
    public Observable<ResponseTypeAreaRoomList> sendRequestData() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryVideotypeList();
    }

    @Override
    protected void initLayoutManager() {
        // The fully transparent divider of size 2 only adds spacing between rows, and with pull
        // refresh off, loading is left to the base class.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void OnLoadDataSuccess(ResponseTypeAreaRoomList data) {
        // mList is the response list itself, so the filter below edits it in place; the result and
        // every category name must be non-null, since size() and equals are called on them.
        mList = data.getResult();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        //数据过滤
        for (int i = 0; mList.size() > i; i++) {
            if (mList.get(i).getMgtyName().equals("全部")) {
                mList.remove(i);
                i--;
            }
        }
        // Page 1 replaces the adapter's data and later pages append; mCurrentPage is kept by the
        // base class.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(mList);
        else
            mListAdapter.addAll(mList);

        // Because this runs after filtering, a response holding only "全部" entries counts as empty
        // and shows the no-data view when needShowEmptyNoData allows it.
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
                // Positions index the filtered adapter list, so the returned name and id match the
                // tapped row.
                i.putExtra("final_request", mListAdapter.getDataList().get(position).getMgtyName());
                i.putExtra("final_request_oneid", mListAdapter.getDataList().get(position).getMgtyId());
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
