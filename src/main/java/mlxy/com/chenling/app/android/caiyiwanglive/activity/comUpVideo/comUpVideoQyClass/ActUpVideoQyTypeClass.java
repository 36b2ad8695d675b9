/*
 * Runs the second step of the enterprise-type picker. It reads the parent type's name and id from
 * the launching Intent, fetches that parent's child types in one unpaged request and hides any
 * entry named "全部". Tapping a child returns three values under RESULT_OK: the parent name joined
 * with the child name, the child id and the parent id. ActUpVideoQyClass receives these in its
 * onActivityResult.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoQyClass;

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
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.AddressQiyeListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseTypeQiYeRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 企业类型
 */
public class ActUpVideoQyTypeClass extends TempListActivity<ResponseTypeQiYeRoomList.ResultEntity, ResponseTypeQiYeRoomList> {

    private List<ResponseTypeQiYeRoomList.ResultEntity> mList;
    /**
     * The parent type id is used both as the request argument and as the
     * "request_text_for_third_id_one" value returned on a tap.
     */
    private String id = "";
    /**
     * The parent type name becomes the prefix of the returned display text.
     */
    private String text;
    @Override
    protected ListBaseAdapter<ResponseTypeQiYeRoomList.ResultEntity> getListAdapter() {
        return new AddressQiyeListAdapter(this);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        setToolbarTop("企业类型", ActivityCompat.getColor(this, R.color.colorAccent));
    }


    @Override
    public Observable<ResponseTypeQiYeRoomList> sendRequestData() {
        // Both fields are set here, before any data arrives, so they are already filled when a row
        // can be tapped.
        text = getIntent().getStringExtra("request_text_for_second");
        id = getIntent().getStringExtra("request_text_for_second_id");

        // The request is keyed only by the parent id and carries no page number.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).OrganizationTypeCList(id);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        // Pull-to-refresh is off because the child list is loaded in one request.
        mRecyclerView.setPullRefreshEnabled(false);

    }

    @Override
    public void OnLoadDataSuccess(ResponseTypeQiYeRoomList data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        mList = data.getResult();
        // Stepping i back after a removal makes the element that slid into slot i get checked too.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getOrgTypeName().equals("全部")){
                mList.remove(i);
                i--;
            }
        }
        // Page 1 replaces the adapter contents; the append branch stays unused in practice because
        // the request has no paging.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(mList);
        } else {
            mListAdapter.addAll(mList);
        }
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        // The footer is removed after each load, so nothing is shown under the complete list.
        mRecyclerView.mWrapAdapter.removeFooterView();

    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();

                // The names are joined with no separator; parent "A" and child "B" give "AB".
                intent.putExtra("request_text_for_third",ActUpVideoQyTypeClass.this.text+mListAdapter.getDataList().get(position).getOrgTypeName());
                intent.putExtra("request_text_for_third_id",mListAdapter.getDataList().get(position).getOrgTypeId());
                intent.putExtra("request_text_for_third_id_one",id+"");
                // RESULT_OK is what ActUpVideoQyClass requires before it forwards these extras.
                setResult(RESULT_OK,intent);

                ActUpVideoQyTypeClass.this.finish();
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
