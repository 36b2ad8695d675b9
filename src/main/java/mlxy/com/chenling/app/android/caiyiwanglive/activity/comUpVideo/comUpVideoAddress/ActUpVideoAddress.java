/*
 * Runs the first level of a three-level area picker. It loads the province list, and a tap on a
 * row opens ActUpVideoAddressArea with that row's name, its id, and its id followed by a comma.
 * When that chain returns a pick, onActivityResult copies the chosen name, id and comma-joined id
 * path into new "final_request" extras and finishes. The result therefore only reaches this
 * activity's caller after a choice has been made at every level below.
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
 * 文件名 ActUpVideoAddress
 * 描述   地点
 */
public class ActUpVideoAddress extends TempListActivity<ResponseAdressAreaRoomList.ResultEntity, ResponseAdressAreaRoomList> {

    /**
     * Request code for the second level, matched in onActivityResult so that results from other
     * launches are ignored.
     */
    private final int SECOND_REQUEST_CODE = 2;

    @Override
    protected ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity> getListAdapter() {
        return new AddressAreListAdapter(this);
    }

    @Override
    public Observable<ResponseAdressAreaRoomList> sendRequestData() {
        // The province query takes no page or parent argument, so every request returns the same
        // top-level list.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getQueryAreaProvince();
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color
                .parseColor("#00000000"), 2));
        // Pull-to-refresh is switched off; the list is loaded once from sendRequestData.
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void OnLoadDataSuccess(ResponseAdressAreaRoomList data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the adapter's rows and any later page appends to them, so mCurrentPage
        // must be reset to 1 before a full reload.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult());
        } else {
            mListAdapter.addAll(data.getResult());
        }
        // The no-data layout shows only when the adapter ends up empty and needShowEmptyNoData
        // allows it; otherwise the error layout stays hidden from the first step.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        // The footer is removed after every successful load, so no load-more indicator stays under
        // the list.
        mRecyclerView.mWrapAdapter.removeFooterView();
    }

    @Override
    protected void initOnItemClickManager() {
        /** RecyclerviewItem 点击*/
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's id is sent twice: once as-is for the city query, and once with a
                // trailing comma as the start of the id path, e.g. id "12" becomes "12,".
                Intent i = new Intent(ActUpVideoAddress.this, ActUpVideoAddressArea.class);
                i.putExtra("request_text_for_second", mListAdapter.getDataList().get(position).getAName());
                i.putExtra("request_text_for_second_id", mListAdapter.getDataList().get(position).getAId());
                i.putExtra("request_text_for_second_id_two", mListAdapter.getDataList().get(position).getAId() + ",");
                // The pick comes back in onActivityResult tagged with request code 2.
                startActivityForResult(i, SECOND_REQUEST_CODE);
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
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第二级页面的回传
        if (requestCode == SECOND_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // These keys are the ones ActUpVideoAddressArea puts in its own result.
            String text = data.getStringExtra("request_text_for_third");
            String id = data.getStringExtra("request_text_for_third_id");
            String id_new = data.getStringExtra("request_text_for_third_id_new");
            Intent intent = new Intent();
            intent.putExtra("final_request", text);
            intent.putExtra("final_request_id", id);
            intent.putExtra("final_request_id_new", id_new);
            /**设置返回码和返回携带的数据  setResult(int resultCode, Intent data);  onActivityResult里的值是这里来的*/
            setResult(1, intent);
            // Finishing here closes the last level of the picker, returning straight to the screen
            // that opened it.
            finish();
        }
    }
}
