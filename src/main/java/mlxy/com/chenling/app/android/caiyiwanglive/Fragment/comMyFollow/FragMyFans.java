/*
 * Fetches the remote myFans list ten entries per request and shows it in a vertical RecyclerView
 * by overriding the hooks of TempListBaseFragment. sendRequestData builds the request from the
 * inherited mCurrentPage. OnLoadDataSuccess writes the reply into the shared mListAdapter and
 * updates totalPage and mErrorLayout. The click handler reads rows back from that same list to
 * pick which detail screen to open.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyFollow;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MyGuanzhufensiListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyFensimmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyFans extends TempListBaseFragment<MyFensimmended.ResultEntity.SourceEntity, MyFensimmended> {


    @Override
    protected ListBaseAdapter<MyFensimmended.ResultEntity.SourceEntity> getListAdapter() {
        return new MyGuanzhufensiListAdapter(getActivity());
    }

    @Override
    public Observable<MyFensimmended> sendRequestData() {
        // The id, online key and password are read from TempLoginConfig on each call rather than
        // kept in the fragment, and 10 is the page size sent with the page number.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).myFans(mCurrentPage, 10,TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord());
    }


    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(MyFensimmended data) {
        // totalPage is overwritten with the reply's size on every response, later pages included.
        totalPage=data.getResult().getSize();
        // HIDE_LAYOUT is set on every success first. It is replaced by NODATA below only if the list is
        // still empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the rows and later pages append, so a first page of 10 followed by a
        // page of 4 leaves 14 rows.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // The check uses the adapter's total count, so an empty later page keeps the earlier rows
        // visible, and needShowEmptyNoData() must also return true.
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
                // The click position is used directly as an index into the adapter's data list,
                // and OnAddHead adds no header that would shift it.
                MyFensimmended.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                // A flag of "0" opens ActMyCenter with the user id. Any other value opens
                // ActInstitutionsDetail with the organisation id. Both go under the "roomid"
                // extra.
                if(item.getFollUser().getMuseIsOrg().equals("0")){
                    Intent itent=new Intent(getActivity(),ActMyCenter.class);
                    itent.putExtra("roomid",item.getFollUser().getMuseId());
                    startActivity(itent);
                }else{
                    Intent itent=new Intent(getActivity(),ActInstitutionsDetail.class);
                    itent.putExtra("roomid",item.getFollUser().getMuseOrgId());
                    startActivity(itent);
                }
            }
        });
        // Long presses are registered but do nothing.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
