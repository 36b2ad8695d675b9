/*
 * Lists one phone recommendation category in a two-column grid, using paging state such as
 * mCurrentPage inherited from TempListActivity. The category id stuId and title come from the
 * launching intent, which PhoneCategoryViewHolder fills with "1" to "4" and a matching title. The
 * id, the current page and a fixed 10 are sent to getPhotoMore on each request. Page 1 replaces
 * the adapter rows and later pages are appended. Tapping a row opens ActPhoneDetail with that
 * row's photo id under "roomid".
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotPoneRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.PhoneTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/***手机直播的二级列表 *******/
public class ActHottestPhoneRemmended
        extends
        TempListActivity<PhoneTypemmended.ResultEntity.RowsEntity, PhoneTypemmended> {


    /**
     * These defaults are overwritten from the intent in setListeners and sendRequestData; a
     * missing extra makes getStringExtra return null, which replaces the default.
     */
    private String stuId = "1";
    private String title = "会员热推";



    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();

         stuId = intent.getStringExtra("stuId");
         title = intent.getStringExtra("title");
        setToolbarTop(title, ActivityCompat.getColor(this, R.color.colorAccent));
        line_other.setVisibility(View.GONE);

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected ListBaseAdapter<PhoneTypemmended.ResultEntity.RowsEntity> getListAdapter() {
        return new HotPoneRecommendedListAdapter(ActHottestPhoneRemmended.this);
    }

    @Override
    public Observable<PhoneTypemmended> sendRequestData() {
        // Reading the extras again here means the request does not depend on setListeners having
        // run first.
        Intent intent = getIntent();
        stuId = intent.getStringExtra("stuId");
        title = intent.getStringExtra("title");




        // The second argument is always empty; only stuId and the page number change between
        // calls.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getPhotoMore(stuId  ,"", mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        // Two spans, so items fill the grid two per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void OnLoadDataSuccess(PhoneTypemmended data) {
        // The error type is set to HIDE_LAYOUT before rows are applied. The empty check below may
        // switch it to NODATA.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // totalPage is reset from the result's size value on every response, not only the first.
        totalPage = data.getResult().getSize();
        // Page 1 replaces the list, so a refresh drops older rows; any later page is added after
        // the existing ones.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getRows());
        } else {
            mListAdapter.addAll(data.getResult().getRows());
        }

        // The no-data view appears only when the adapter is still empty after merging and
        // needShowEmptyNoData allows it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }
    @Override
    protected void initOnItemClickManager() {
        // item添加点击事件
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent itent = new Intent(ActHottestPhoneRemmended.this,ActPhoneDetail.class);
                // position indexes getDataList directly, so each grid position must match one
                // entry of the adapter's data list.
                itent.putExtra("roomid",mListAdapter.getDataList().get(position).getPhotoId());
                startActivity(itent);
            }
        });

        // item添加长按事件
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            // Long press is registered but does nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


}
