/*
 * Shows one recommended-institutions category as a paged grid with two columns, using the "stuId"
 * and "title" extras of the launching intent. sendRequestData asks the remote API for page
 * mCurrentPage, 10 items per page, keyed by stuId. OnLoadDataSuccess replaces the adapter data on
 * page 1 and appends it on later pages. Tapping a cell opens the institution detail screen for
 * that row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotJigouRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoumoremmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActInstitutionsRecommended extends TempListActivity<Jigoumoremmended.ResultEntity.SourceEntity, Jigoumoremmended> {
    private String stuId = "";
    private String title = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected ListBaseAdapter<Jigoumoremmended.ResultEntity.SourceEntity> getListAdapter() {
        return new HotJigouRecommendedListAdapter(this);
    }

    @Override
    protected void setListeners() {
        Intent intent = getIntent();
        // A category launched without extras leaves stuId and title null here.
        stuId = intent.getStringExtra("stuId");
        title = intent.getStringExtra("title");
        setToolbarTop(title, ActivityCompat.getColor(this, R.color.colorAccent));
        // line_other is hidden, so this screen does not show that view.
        line_other.setVisibility(View.GONE);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    public Observable<Jigoumoremmended> sendRequestData() {
        // The extras are read again here, so the request has stuId whether or not setListeners has
        // already run.
        Intent intent = getIntent();
        stuId = intent.getStringExtra("stuId");
        title = intent.getStringExtra("title");
        // The trailing 10 is the page size; mCurrentPage selects which page the API returns.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrganizationMore(stuId, "", "", mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        // Two columns, so positions 0 and 1 share the first row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void OnLoadDataSuccess(Jigoumoremmended customer) {
        // HIDE_LAYOUT is set first, so the empty check below can replace it with NODATA.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // totalPage is taken from the response's size field and is left for the base list paging
        // to use.
        totalPage = customer.getResult().getSize();
        // Page 1 resets the list, so a refresh does not keep stale rows; any other page adds to
        // the rows already shown.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(customer.getResult().getSource());
        else
            mListAdapter.addAll(customer.getResult().getSource());
        //列表为空时显示暂无数据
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
                Intent itent = new Intent(ActInstitutionsRecommended.this, ActInstitutionsDetail.class);
                // position indexes mListAdapter's data list directly, so that list must stay in
                // the same order as the cells on screen.
                itent.putExtra("roomid", mListAdapter.getDataList().get(position).getOrgId());
                startActivity(itent);
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
