/*
 * Lists the fans of the institution whose id arrives in the fragment arguments, ten rows per page.
 * The inherited list machinery calls sendRequestData for the current page and passes each response
 * to OnLoadDataSuccess. That method replaces rows on page 1 and appends them afterwards, then
 * falls back to a no-data layout when nothing remains. Tapping a row opens either a person's
 * centre or an institution's detail page, depending on the row's museIsOrg value.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow.comHerFollow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.JIgoufensiListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgoufansListRmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class FragHerFans extends TempListBaseFragment<JIgoufansListRmmended.ResultEntity.RowsEntity, JIgoufansListRmmended> {
    /**
     * Starts as an empty string. It is overwritten from the arguments on every request, and
     * becomes null if the bundle lacks the key.
     */
    private String orgId = "";

    @Override
    protected ListBaseAdapter<JIgoufansListRmmended.ResultEntity.RowsEntity> getListAdapter() {

        return new JIgoufensiListAdapter(getActivity());
    }

    @Override
    public Observable<JIgoufansListRmmended> sendRequestData() {

        // The arguments are read again on every page request, so the id always matches what the
        // hosting activity supplied.
        Bundle args = getArguments();
        if (args != null) {
            orgId = args.getString("orgId");
        }
        // The page size is fixed at 10 and the page number comes from the inherited mCurrentPage.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).OrganizationgetFollowUserFSList(mCurrentPage, 10, orgId);
    }

    @Override
    protected void initLayoutManager() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(JIgoufansListRmmended data) {
        // The result's size value is stored in the inherited totalPage field before any rows are
        // applied.
        totalPage = data.getResult().getSize();
        // The error layout is reset to HIDE_LAYOUT before the rows are applied. NODATA, with the
        // no-data tip, is set only when the adapter ends up empty.
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // The first page replaces the adapter's list; later pages extend it. For example, ten rows
        // on page 1 followed by ten on page 2 leave 20 items.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getRows());
        } else {
            mListAdapter.addAll(data.getResult().getRows());
        }

        // The no-data tip appears only when the adapter is empty and needShowEmptyNoData allows
        // it.
        if (mListAdapter.getItemCount() == 0 && needShowEmptyNoData()) {

            mErrorLayout.setNoDataContent(getNoDataTip());//设置没数据的时候的提示文字
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }

    }

    @Override
    protected void initOnItemClickManager() {


        mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position is used directly as an index into the adapter data. OnAddHead adds
                // no header here that would shift it.
                JIgoufansListRmmended.ResultEntity.RowsEntity item = mListAdapter.getDataList().get(position);

                // The string "0" marks a person, whose user id comes from getFollowUser. Any other
                // value is treated as an organisation.
                if (item.getMuseIsOrg().equals("0")) {

                    Intent itent = new Intent(getActivity(), ActMyCenter.class);
                    // Both destinations read the id under "roomid", even though it holds a user id
                    // here and an organisation id below.
                    itent.putExtra("roomid", item.getFollowUser().getFollUserId());
                    startActivity(itent);

                } else {  //组织

                    Intent itent = new Intent(getActivity(), ActInstitutionsDetail.class);
                    itent.putExtra("roomid", item.getMuseOrgId());
                    startActivity(itent);
                }

            }
        });
        // A long press is registered but does nothing.
        mRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }
}
