/*
 * Loads one paged, two-column grid of videos for a room and opens a detail screen when an item is
 * tapped. The base list fragment drives the flow: it calls sendRequestData for the current page
 * and passes the response to OnLoadDataSuccess. That method either replaces or extends the
 * adapter's rows and shows an empty-state view when nothing is left. The room ID comes from the
 * fragment's arguments, which are read again on every request.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.InstitutionsVoewidDetailListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoushipinlistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class InstitutionsVediohuiyuanFragment extends TempListBaseFragment<JIgoushipinlistmmended.ResultEntity.RowsEntity, JIgoushipinlistmmended> {


    @Override
    protected ListBaseAdapter<JIgoushipinlistmmended.ResultEntity.RowsEntity> getListAdapter() {
        return new InstitutionsVoewidDetailListAdapter(getActivity());
    }

    @Override
    public Observable<JIgoushipinlistmmended> sendRequestData() {

        // Arguments are read on each request, so roomid keeps its "" default only when the
        // fragment has no arguments.
        Bundle bundle = getArguments();

        if(bundle!=null){

            IsMine=  bundle.getString("IsMine");
            roomid =   bundle.getString("roomid");
        }

        // Asks for page mCurrentPage with 10 rows. The first argument is "2", where the sibling
        // jigou fragment sends "1" for the same room.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).getmallGoodsByOrgId("2", roomid, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {

        // Two columns; the adapter's margins are meant for this grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }


    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }
    private  String roomid = "";

    private  String IsMine = "";
    @Override
    public void OnLoadDataSuccess(JIgoushipinlistmmended model) {

        // The result's size is stored as totalPage, which the base class uses to decide whether
        // more pages can be loaded.
        totalPage = model.getResult().getSize();

        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);

        // Page 1 replaces the list, as on first load or refresh, and later pages append. For
        // example, after pages 1 and 2 of 10 rows each, a refresh leaves 10 rows rather than 30.
        if (mCurrentPage == 1) {

            mListAdapter.setDataList(model.getResult().getRows());
        } else {
            mListAdapter.addAll(model.getResult().getRows());
        }

        // The empty-state view is shown only when no rows remain after the merge and the base
        // class allows it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            // 显示空数据的状态视图
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // position indexes the adapter's data list directly, so list rows and adapter rows
                // must stay in the same order.
                JIgoushipinlistmmended.ResultEntity.RowsEntity indexProductEntity = mListAdapter.getDataList().get(position);

                Intent intent = new Intent(getActivity(), ActNewVideoDetails.class);
                // The item's mgooId is passed to the detail screen under the "roomid" key.
                intent.putExtra("roomid", indexProductEntity.getMgooId());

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
