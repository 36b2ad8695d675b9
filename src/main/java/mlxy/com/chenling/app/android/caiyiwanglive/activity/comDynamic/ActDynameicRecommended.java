/*
 * Shows a paged two-column grid of recommended items for the id passed in the "stuId" extra, with
 * the "title" extra as toolbar text. The base list activity calls sendRequestData for each page,
 * which asks imageTextMorePageList for ten items of mCurrentPage. OnLoadDataSuccess then replaces
 * the adapter's data on page 1, appends on later pages, and shows the no-data layout when the list
 * ends up empty. Tapping an item opens ActDynameicDetails for that item's image id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.ItemDecoration.DividerDecoration;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MoreDynameicRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.DynameicTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

import rx.Observable;

/**
 *@描述       推荐选择更多界面
 */
public class ActDynameicRecommended extends TempListActivity<DynameicTypemmended.ResultEntity.PageBeanEntity.SourceEntity,DynameicTypemmended> {
    /**
     * Both fields are refilled from the intent on every request, so they become null when the
     * extras are absent.
     */
    private  String  stuId ="";
    private String title="";

    @Override
    protected ListBaseAdapter<DynameicTypemmended.ResultEntity.PageBeanEntity.SourceEntity> getListAdapter() {
        return new MoreDynameicRecommendedListAdapter(this);
    }

    @Override
    public Observable<DynameicTypemmended> sendRequestData() {
        Intent  intent  =  getIntent();
        stuId  =  intent.getStringExtra("stuId");
        title    = intent.getStringExtra("title");

        // The page size is fixed at 10, and mCurrentPage is passed unchanged as the page number.
        return TempRemoteApiFactory.
                createRemoteApi(TempAction.class).
                 imageTextMorePageList(stuId,mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        //两列网格
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // Only the last setLayoutManager call takes effect, so items are laid out in two columns,
        // with this divider drawn between them.
        DividerDecoration divider=  new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.split)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void OnLoadDataSuccess(DynameicTypemmended t) {
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // totalPage is overwritten with the response's size field on every page; it is not summed.
        totalPage =t.getResult().getPageBean().getSize();
        // Page 1 means a fresh load, so it replaces the data. For example, page 3 adds its ten
        // items after the twenty already shown.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(t.getResult().getPageBean().getSource());
        } else {
            mListAdapter.addAll(t.getResult().getPageBean().getSource());
        }

        // This check runs after the merge, so an empty later page keeps the earlier items visible;
        // only a list that is empty as a whole shows the no-data view.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        // title is filled in sendRequestData, so the toolbar shows the extra only if a request was
        // built before this runs; otherwise it shows the initial value.
        setToolbarTop(title, ActivityCompat.getColor(this, R.color.colorAccent));
        line_other.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }


    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent itent =  new Intent(ActDynameicRecommended.this,ActDynameicDetails.class);
                // position indexes the adapter's data list directly, and the image id is sent
                // under the "roomid" key.
                itent.putExtra("roomid",mListAdapter.getDataList().get(position).getImgId());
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
