/*
 * Loads the list from the remote myAttention call in pages of ten and shows it in a vertical
 * RecyclerView through the hooks of TempListBaseFragment. The inherited mCurrentPage drives each
 * request. OnLoadDataSuccess merges the reply into mListAdapter, stores totalPage and toggles
 * mErrorLayout. Item clicks take the followed user from that same list to choose between a
 * personal and an institution detail screen.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyFollow;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MyGuanzhuListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyguanzhuTypemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragMyFollow extends TempListBaseFragment<MyguanzhuTypemmended.ResultEntity.SourceEntity, MyguanzhuTypemmended> {


    @Override
    protected ListBaseAdapter<MyguanzhuTypemmended.ResultEntity.SourceEntity> getListAdapter() {
        return new MyGuanzhuListAdapter(getActivity());
    }

    @Override
    public Observable<MyguanzhuTypemmended> sendRequestData() {
        // The credentials come from TempLoginConfig at each call. The page number and the fixed
        // page size of 10 are sent alongside them.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).myAttention(mCurrentPage, 10,TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getPassWord());
    }


    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(MyguanzhuTypemmended data) {
        // The reply's size replaces the inherited totalPage on every successful response.
        totalPage=data.getResult().getSize();
        // HIDE_LAYOUT is reset on each success. It switches to NODATA after the list update only when
        // nothing is left to show.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Only page 1 resets the rows. Any later page is appended, so pages of 10 and 3 give 13
        // rows.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getSource());
        else
            mListAdapter.addAll(data.getResult().getSource());
        // The empty state depends on the whole adapter, not just this reply, so an empty second
        // page after a full first page keeps the first page shown.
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
                // The position indexes the adapter's data list with no offset, which matches
                // OnAddHead adding no header.
                MyguanzhuTypemmended.ResultEntity.SourceEntity item = mListAdapter.getDataList().get(position);
                // Here the followed user (getFollFolloweduser) is read. A "0" flag leads to
                // ActMyCenter with its user id, and anything else leads to ActInstitutionsDetail
                // with its organisation id, both passed as "roomid".
                if(item.getFollFolloweduser().getMuseIsOrg().equals("0")){
                    Intent itent=new Intent(getActivity(),ActMyCenter.class);
                    itent.putExtra("roomid",item.getFollFolloweduser().getMuseId());
                    startActivity(itent);
                }else{
                    Intent itent=new Intent(getActivity(),ActInstitutionsDetail.class);
                    itent.putExtra("roomid",item.getFollFolloweduser().getMuseOrgId());
                    startActivity(itent);
                }
            }
        });
        // No long-press action is taken.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
