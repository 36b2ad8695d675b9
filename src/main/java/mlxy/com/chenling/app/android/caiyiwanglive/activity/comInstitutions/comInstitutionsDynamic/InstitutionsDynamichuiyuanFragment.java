/*
 * Paged two-column grid of an organisation's entries, used as page 1 of InstitutionsDynamicType.
 * Each request reads the room id from the arguments and asks for page mCurrentPage with 10 rows.
 * The result is stored as the total page count, then page 1 replaces the rows and later pages
 * append. Tapping a cell opens ActDynameicDetails for that entry, and
 * JIgouDynameicRecommendedListAdapter draws the cells.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.JIgouDynameicRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Jigoudongtailistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/**
 * 机构动态
 */
public class InstitutionsDynamichuiyuanFragment extends TempListBaseFragment<Jigoudongtailistmmended.ResultEntity.RowsEntity,Jigoudongtailistmmended> {
    /**
     * Starts empty and is replaced from the "roomid" argument before each request.
     */
    private String roomid = "";
    /**
     * InstitutionsDynamicType gives this fragment no IsMine argument, so after the first request
     * this field is null.
     */
    private String IsMine = "";

    public InstitutionsDynamichuiyuanFragment(){

    }



    @Override
    protected ListBaseAdapter<Jigoudongtailistmmended.ResultEntity.RowsEntity> getListAdapter() {
        return new JIgouDynameicRecommendedListAdapter(getActivity());
    }

    @Override
    public Observable<Jigoudongtailistmmended> sendRequestData() {

        Bundle bundle1 = getArguments();
        if(bundle1!=null){
            roomid = bundle1.getString("roomid");
            IsMine = bundle1.getString("IsMine");
        }

        // Arguments in order: the literal "2", the room id, the base class's current page and a
        // page size of 10.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getOrgTrendsMuseByOrgId("2",roomid,mCurrentPage,10);

    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
    }


    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }


    @Override
    public void OnLoadDataSuccess(Jigoudongtailistmmended entity) {
        // The response size is stored as totalPage before the rows are applied.
        totalPage = entity.getResult().getSize();

        // The error layout is hidden first and shown again below only if the list ends up empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows; any later page appends.
        if(mCurrentPage == 1){
            mListAdapter.setDataList(entity.getResult().getRows());
        }else{
            mListAdapter.addAll(entity.getResult().getRows());
        }

        // The empty check counts every loaded row, so a later empty page does not show the no-data
        // view while earlier rows remain.
        if(mListAdapter.getItemCount() == 0 && needShowEmptyNoData()){

            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
    }

    @Override
    protected void initOnItemClickManager() {

        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tap position indexes mListAdapter's data list directly.
                final Jigoudongtailistmmended.ResultEntity.RowsEntity item = mListAdapter.getDataList().get(position);
                Intent intent = new Intent(getActivity(), ActDynameicDetails.class);
                // The entry's image id goes under the key "roomid", the same key the grouped
                // fragment uses when opening the detail screen.
                intent.putExtra("roomid",item.getImgId());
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
