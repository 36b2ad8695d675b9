/*
 * Shows a paged, vertical list of help entries by filling in the hooks of the generic
 * TempListActivity base. sendRequestData asks the remote API for the page held in mCurrentPage,
 * ten rows at a time. OnLoadDataSuccess either replaces the adapter's list on page 1 or appends to
 * it on later pages, then shows the empty state when no rows remain. Tapping a row opens
 * ActHelpDetail with that row's help id passed as the "roomid" extra.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpDetail.ActHelpDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.HelpCeterListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.response.ResponseHelpRoomList;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class ActHelpCenter extends TempListActivity<ResponseHelpRoomList.ResultEntity.SourceEntity,ResponseHelpRoomList>  {


    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        // Styles the shared toolbar with pink title text, a white background and the red back
        // arrow.
        TextView toolbar_title = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
        toolbar_title.setText("帮助中心");
        toolbar_title.setTextColor(Color.parseColor("#FE015B"));
        toolbarTop.setNavigationIcon(R.mipmap.back_red);
        toolbarTop.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected ListBaseAdapter<ResponseHelpRoomList.ResultEntity.SourceEntity> getListAdapter() {
        return new HelpCeterListAdapter(this);
    }


    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public Observable<ResponseHelpRoomList> sendRequestData() {
        // Page size is fixed at 10; the page number comes from mCurrentPage, the same field the
        // first-page check in OnLoadDataSuccess reads.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryHelping(mCurrentPage,10);
    }
    @Override
    protected void initLayoutManager() {
//        返回一个线性LayoutManager。
//        这里第二个参数用来设置RecyclerView是横向还是垂直，orientation为HORIZONTAL或VERTICAL，
//        而第三个参数reverseLayout用来实现数据反转，false表示不反转，即默认添加在末尾
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false));
        line_one.setVisibility(View.VISIBLE);//显示顶部和底部的线
        line_other.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnLoadDataSuccess(ResponseHelpRoomList data) {
        // Stores the result's size in totalPage before the adapter is updated.
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        // Page 1 replaces the whole list, so a refresh drops old rows; any later page is appended,
        // e.g. page 2 adds its rows after the ten from page 1.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());

        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }

        // The empty view appears only when the adapter holds no rows after the merge and
        // needShowEmptyNoData() allows it; otherwise the error layout stays hidden.
        if (mListAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setNoDataContent(getNoDataTip());
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
    }

    @Override
    protected void initOnItemClickManager() {
        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(ActHelpCenter.this,ActHelpDetail.class);
                // The position indexes the adapter's data list directly; the "roomid" key must
                // match the one ActHelpDetail reads with getStringExtra.
                intent.putExtra("roomid",mListAdapter.getDataList().get(position).getHelpId());
                startActivity(intent);
            }
        });
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }
}
