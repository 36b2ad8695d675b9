/*
 * Lists visitor records for one organisation as a vertical, paged list built on TempListActivity.
 * The base class drives the cycle. It gets the RecordListAdapter from getListAdapter, calls
 * sendRequestData for the page in mCurrentPage, and passes each response to OnLoadDataSuccess.
 * That method replaces the rows on page 1 and appends them on later pages. The organisation comes
 * from the "orgId" intent extra.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comVisitorsRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.RecordListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseVisitorsRecordFangkeRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActVisitorsRecord
        extends TempListActivity<ResponseVisitorsRecordFangkeRoomList.ResultEntity.RowsEntity,ResponseVisitorsRecordFangkeRoomList> {



    /**
     * Filled from the launching intent on every request, so it stays "" only until the first
     * request runs.
     */
    private String orgId="";

    @Override
    protected ListBaseAdapter<ResponseVisitorsRecordFangkeRoomList.ResultEntity.RowsEntity> getListAdapter() {
        return new RecordListAdapter(this);
    }

    @Override
    public Observable<ResponseVisitorsRecordFangkeRoomList> sendRequestData() {
        // Read again on each request, so refreshes and later pages all query the organisation the
        // activity was started with.
        orgId= getIntent().getStringExtra("orgId");
        // Asks for page mCurrentPage with a fixed page size of 10 rows.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getOrgVisitionMuseByOrgId(orgId,mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        line_one.setVisibility(View.VISIBLE);
        line_other.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false));
        // "#00000000" parses to a fully transparent colour, so the divider between rows adds no
        // visible line.
        mRecyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));

    }

    @Override
    public void OnLoadDataSuccess(ResponseVisitorsRecordFangkeRoomList data) {
        // Copies the result's size value into totalPage before the rows are applied.
        totalPage=data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 drops the old rows. For example, after pages 1 and 2 have loaded 20 rows,
        // reloading page 1 leaves only its 10.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getRows());
        } else {
            mListAdapter.addAll(data.getResult().getRows());
        }
        // Checked after the merge, so the no-data view appears only when the whole list is empty
        // and needShowEmptyNoData allows it.
        if(mListAdapter.getItemCount()==0&&needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {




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
        // Sets the "访客记录" (visitor records) toolbar title, tinted with the accent colour.
        setToolbarTop("访客记录",ActivityCompat.getColor(this, R.color.colorAccent));
    }

    @Override
    protected void bindValues() {

    }



    @Override
    protected void OnViewClicked(View v) {

    }

}
