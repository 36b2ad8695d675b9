/*
 * Runs the first step of a two-level enterprise-type picker. It loads the whole type list in one
 * unpaged request, hides the entry named "全部" and turns off pull-to-refresh. Tapping a type opens
 * ActUpVideoQyTypeClass with that type's name and id and waits for its result. A RESULT_OK reply
 * is repackaged under the "final_request" keys, optionally with the parent id, and passed to this
 * screen's own caller with result code 6 before this screen finishes.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoQyClass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
public class ActUpVideoQyClass extends TempListActivity<ResponseTypeQiYeRoomList.ResultEntity, ResponseTypeQiYeRoomList> {

    private List<ResponseTypeQiYeRoomList.ResultEntity> mList;
    /**
     * Request code for the child type screen, matched again in onActivityResult.
     */
    private final int SECOND_REQUEST_CODE = 2;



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
        // The request takes no page number, so every load returns the full list.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryOrganizationTypePListt();
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));

        // Pull-to-refresh is off because the list comes from a single request.
        mRecyclerView.setPullRefreshEnabled(false);

    }

    @Override
    public void OnLoadDataSuccess(ResponseTypeQiYeRoomList data) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        mList = data.getResult();
        // The in-place removal steps i back after each hit so adjacent "全部" entries are not
        // skipped.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getOrgTypeName().equals("全部")){
                mList.remove(i);
                i--;
            }
        }
        // Only page 1 is expected here, since the request ignores paging, but the append branch is
        // kept.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(mList);
        } else {
            mListAdapter.addAll(mList);
        }
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        // The wrapping adapter's footer is removed after each load, so nothing is shown below the
        // unpaged list.
        mRecyclerView.mWrapAdapter.removeFooterView();

    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The chosen type's name and id travel as extras that the child screen reads in
                // its own sendRequestData.
                Intent intent = new Intent(ActUpVideoQyClass.this, ActUpVideoQyTypeClass.class);

                intent.putExtra("request_text_for_second", mListAdapter.getDataList().get(position).getOrgTypeName()); //携带的值
                intent.putExtra("request_text_for_second_id", mListAdapter.getDataList().get(position).getOrgTypeId()); //携带的值
                // The reply is handled in onActivityResult under SECOND_REQUEST_CODE.
                startActivityForResult(intent, SECOND_REQUEST_CODE);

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//        在这里处理跳转回来后携带的数据


        if (requestCode == SECOND_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {


                    // These three keys are the ones the child screen sets on a row tap.
                    String third = data.getStringExtra("request_text_for_third");
                    String id = data.getStringExtra("request_text_for_third_id");
                    String oneid = data.getStringExtra("request_text_for_third_id_one");

                    Intent intent = new Intent();

                    intent.putExtra("final_request",third);
                    intent.putExtra("final_request_id",id);
                    // The parent id is added only when it is non-null and non-empty, so callers
                    // must treat "final_request_id_one" as optional.
                    if (!TextUtils.isEmpty(oneid)) {
                        intent.putExtra("final_request_id_one",oneid+"");
                    }
                    // The result code is 6 rather than RESULT_OK, so the caller has to test for 6
                    // to receive this selection.
                    setResult(6,intent);

                    ActUpVideoQyClass.this.finish();


                }

            }

        }


    }



}
