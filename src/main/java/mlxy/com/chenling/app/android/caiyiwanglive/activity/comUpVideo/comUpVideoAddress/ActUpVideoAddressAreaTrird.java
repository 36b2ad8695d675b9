/*
 * Runs the last level of the area picker. It reads the joined name and parent id from its intent,
 * queries the areas under that id, and a tap on a row ends the chain. The tap returns the full
 * name, the row's id and the complete id path with RESULT_OK to ActUpVideoAddressArea, then
 * finishes. No further activity is started from here.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoAddress;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.AddressAreListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseAdressAreaRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 文件名 ActUpVideoAddressAreaTrird
 * 描述   地点
 */
public class ActUpVideoAddressAreaTrird extends TempListActivity<ResponseAdressAreaRoomList.ResultEntity, ResponseAdressAreaRoomList> {

    /**
     * Parent id, replaced in sendRequestData by the id chosen on the second level.
     */
    private String id = "";
    /**
     * Name already joined by the previous levels; the tapped row's name is appended to it.
     */
    private String text;
    /**
     * Comma-terminated id path from the second level, read in setListeners.
     */
    private String id_thress = "";

    @Override
    protected ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity> getListAdapter() {
        return new AddressAreListAdapter(this);
    }

    @Override
    public Observable<ResponseAdressAreaRoomList> sendRequestData() {
        // These extras are read here so that they are set before any row can be tapped.
        text = getIntent().getStringExtra("request_text_for_third");
        id = getIntent().getStringExtra("request_text_for_third_id");
        // Uses the same city query as the second level, with this level's parent id.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryAreaCity(id);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color
                .parseColor("#00000000"), 2));
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void OnLoadDataSuccess(ResponseAdressAreaRoomList data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult());
        } else {
            mListAdapter.addAll(data.getResult());
        }
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        mRecyclerView.mWrapAdapter.removeFooterView();
    }

    @Override
    protected void initOnItemClickManager() {
        /** RecyclerviewItem 点击*/
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Completes the name, e.g. "AB" plus "C" gives "ABC".
                intent.putExtra("request_text_for_four", text + mListAdapter.getDataList().get(position).getAName());
                intent.putExtra("request_text_for_four_id", mListAdapter.getDataList().get(position).getAId());
                // The last id is appended without a trailing comma, so "12,34," plus "56" gives
                // "12,34,56".
                intent.putExtra("request_text_for_four_id_four", id_thress + mListAdapter.getDataList().get(position).getAId());
                /**设置返回码和返回携带的数据  setResult(int resultCode, Intent data);  onActivityResult里的值是这里来的*/
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        /**RecyclerviewItem 长按*/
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
        setToolbarTop("所在区域", ActivityCompat.getColor(this, R.color.colorAccent));
        // Reads the key that the second level writes as "request_text_for_third_id_thress"; the
        // two spellings must stay identical.
        id_thress = getIntent().getStringExtra("request_text_for_third_id_thress");
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
