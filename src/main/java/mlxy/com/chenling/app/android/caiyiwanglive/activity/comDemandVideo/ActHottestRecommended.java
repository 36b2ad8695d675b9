/*
 * Shows a two-column grid of items of one type, loaded 10 per page from goodsMorePageList. The
 * type id and toolbar title arrive as the "stuId" and "title" intent extras. Each page's results
 * replace or extend the adapter, and a tap opens ActNewVideoDetails with the item's getMgooId as
 * "roomid".
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HotRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.VideoTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActHottestRecommended extends TempListActivity<VideoTypemmended.ResultEntity.RowsEntity, VideoTypemmended> {
    /**
     * Read again from the intent on every request; getStringExtra gives null if the extra is
     * missing.
     */
    private String stuId = ""; //该类型的ID
    /**
     * Assigned only in sendRequestData, so setListeners shows it as the toolbar title only if a
     * request has already run; otherwise the title stays empty.
     */
    private String title = "";
    @Override
    protected ListBaseAdapter<VideoTypemmended.ResultEntity.RowsEntity> getListAdapter() {
        return new HotRecommendedListAdapter(this);
    }

    @Override
    public Observable<VideoTypemmended> sendRequestData() {
        Intent intent = getIntent();
        stuId = intent.getStringExtra("stuId"); //该类型的ID
        title = intent.getStringExtra("title");

        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .goodsMorePageList(stuId, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
            GridLayoutManager manager = new GridLayoutManager(this, 2);  //设置为两列
            mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void OnLoadDataSuccess(VideoTypemmended data) {
        // The error layout is hidden first; NODATA below overrides that when the adapter ends up
        // empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // getSize() becomes totalPage for the inherited paging.
        totalPage=data.getResult().getSize();
        // Page 1 replaces the rows, and any later page appends to them.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getRows());
        } else {
            mListAdapter.addAll(data.getResult().getRows());
        }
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
                Intent itent = new Intent(ActHottestRecommended.this, ActNewVideoDetails.class);
                    // The item's getMgooId travels under the extra key "roomid".
                    itent.putExtra("roomid", mListAdapter.getDataList().get(position).getMgooId());
                startActivity(itent);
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
        setToolbarTop(title, ActivityCompat.getColor(this,R.color.colorAccent));
        // Hides the inherited line_other view on this screen.
        line_other.setVisibility(View.GONE);

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
