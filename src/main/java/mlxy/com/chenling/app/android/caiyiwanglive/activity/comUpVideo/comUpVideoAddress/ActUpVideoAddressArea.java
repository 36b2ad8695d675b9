/*
 * Runs the middle level of the area picker. It reads the parent name and id from its intent,
 * queries the cities under that id, and on a tap starts ActUpVideoAddressAreaTrird with the joined
 * name, the child id and the extended id path. When the third level answers, this activity re-keys
 * the answer for ActUpVideoAddress, returns it with RESULT_OK and finishes. The parent's extras
 * must be present before sendRequestData and setListeners run, because both read them from the
 * intent.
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
 * 文件名 ActUpVideoAddressArea
 * 描述   地点
 */
public class ActUpVideoAddressArea extends TempListActivity<ResponseAdressAreaRoomList.ResultEntity, ResponseAdressAreaRoomList> {

    /**
     * Parent id, replaced by the intent extra in sendRequestData; it becomes null if that extra is
     * absent.
     */
    private String id = "";
    /**
     * Parent name, used as the prefix of the name passed down.
     */
    private String text = "";
    /**
     * Comma-terminated id path received from the first level, filled in setListeners.
     */
    private String id_two = "";

    /**
     * Request code for the third level, checked in onActivityResult.
     */
    private final int SECOND_REQUEST_CODE = 3;

    @Override
    protected ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity> getListAdapter() {
        return new AddressAreListAdapter(this);
    }

    @Override
    public Observable<ResponseAdressAreaRoomList> sendRequestData() {
        // Both values are read here, not in setListeners, so they are set whenever the request is
        // built; the click handler depends on text being set by then.
        text = getIntent().getStringExtra("request_text_for_second");
        id = getIntent().getStringExtra("request_text_for_second_id");
        // Queries the children of the parent id, the same call the third level uses with its own
        // parent.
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
                Intent i = new Intent(ActUpVideoAddressArea.this, ActUpVideoAddressAreaTrird.class);
                // The names are joined without a separator and the id path grows by one
                // comma-ended segment, e.g. text "A" with child "B" gives "AB", and id_two "12,"
                // with child id "34" gives "12,34,".
                i.putExtra("request_text_for_third", text + mListAdapter.getDataList().get(position).getAName());
                i.putExtra("request_text_for_third_id", mListAdapter.getDataList().get(position).getAId());
                i.putExtra("request_text_for_third_id_thress", id_two + mListAdapter.getDataList().get(position).getAId() + ",");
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
        // If this extra is missing, id_two becomes null, and the path built on click would begin
        // with the text "null".
        id_two = getIntent().getStringExtra("request_text_for_second_id_two");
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
        // 第三级页面的回传
        if (requestCode == SECOND_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            String text = data.getStringExtra("request_text_for_four");
            String id = data.getStringExtra("request_text_for_four_id");
            String id_new = data.getStringExtra("request_text_for_four_id_four");
            Intent intent = new Intent();
            // These keys are the ones ActUpVideoAddress reads, so the first level sees the same
            // shape of result.
            intent.putExtra("request_text_for_third", text);
            intent.putExtra("request_text_for_third_id", id);
            intent.putExtra("request_text_for_third_id_new", id_new);
            /**设置返回码和返回携带的数据  setResult(int resultCode, Intent data);  onActivityResult里的值是这里来的*/
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }
}
