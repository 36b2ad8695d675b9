/*
 * Lets the user pick an organization from a paged list and hands the choice back to the screen
 * that started it. The launching Intent supplies two filter ids ("request_text_for_area_id" and
 * "request_text_for_yeqi_id"), and every page request reuses them. Each loaded page has the
 * logged-in user's own organization removed before it goes to the adapter. Tapping a row returns
 * that row's name and id under RESULT_OK and closes the screen.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoDw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.AddressDanweiListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseDanweiRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActUpVideoDw extends TempListActivity<ResponseDanweiRoomList.ResultEntity.RowsEntity, ResponseDanweiRoomList> {

    /**
     * Holds only the most recently loaded page after filtering; the adapter keeps the rows
     * accumulated across pages.
     */
    private List<ResponseDanweiRoomList.ResultEntity.RowsEntity> mList;
    /**
     * The empty default is overwritten on each request, and becomes null if the launching Intent
     * lacks the extra.
     */
    private String Vdeidqiyeid = "";
    private String areaid;

    @Override
    protected ListBaseAdapter<ResponseDanweiRoomList.ResultEntity.RowsEntity> getListAdapter() {
        return new AddressDanweiListAdapter(this);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        setToolbarTop("所属单位", ActivityCompat.getColor(this, R.color.colorAccent));
    }


    /**
     * Extras are re-read on every call, so each page is fetched with the same filters, the
     * inherited mCurrentPage and a fixed page size of 20.
     */
    @Override
    public Observable<ResponseDanweiRoomList> sendRequestData() {
        // 获取跳转后的值
         areaid = getIntent().getStringExtra("request_text_for_area_id");
        Vdeidqiyeid = getIntent().getStringExtra("request_text_for_yeqi_id");
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryOrganizationById(areaid,Vdeidqiyeid, mCurrentPage, 20);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false));
        // The divider colour has zero alpha, so it adds space between rows without drawing a
        // visible line.
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));


    }

    @Override
    public void OnLoadDataSuccess(ResponseDanweiRoomList data) {
        // The response's row list is filtered in place before it reaches the adapter.
        mList = data.getResult().getRows();
        // 去掉当前用户自己的单位
        for (int i = 0; i < mList.size(); i++) {
            // After a removal, i is stepped back so the element that shifted into slot i is also
            // checked; for rows [A, own, own, B], both "own" rows at index 1 are removed in turn
            // and the loop ends on B.
            if (mList.get(i).getOrgId().equals(TempLoginConfig.sf_getMuseOrgId())){
                mList.remove(i);
                i--;
            }
        }
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // The inherited page count comes from the result's size field.
        totalPage = data.getResult().getSize();
        // Page 1 replaces the adapter contents (first load or refresh); later pages are appended.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(mList);
        } else {
            mListAdapter.addAll(mList);
        }
        // The check runs after filtering, so a first page that held only the user's own
        // organization still shows the no-data layout.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The Intent has no target and only carries the result back to the caller.
                Intent intent = new Intent();

                intent.putExtra("final_request",mListAdapter.getDataList().get(position).getOrgName());
                // The caller reads the pick from "final_request" (name) and "final_request_id"
                // (id).
                intent.putExtra("final_request_id",mListAdapter.getDataList().get(position).getOrgId());
                setResult(RESULT_OK,intent);

                ActUpVideoDw.this.finish();

            }

        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }

    @Override
    protected void OnViewClicked(View v) {

    }



}
