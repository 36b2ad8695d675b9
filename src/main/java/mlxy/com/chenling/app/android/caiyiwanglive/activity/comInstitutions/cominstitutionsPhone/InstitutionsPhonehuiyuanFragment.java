/*
 * Shows a paged two-column grid of photo entries fetched for the id passed in the fragment
 * arguments under "roomid". Each method overrides a TempListBaseFragment hook. sendRequestData
 * builds the request for mCurrentPage. OnLoadDataSuccess merges the returned rows into the adapter
 * from getListAdapter. initOnItemClickManager opens ActPhoneDetail for a tapped entry. It matches
 * InstitutionsPhonejigouFragment except that the first request argument is "2" instead of "1", and
 * its adapter is imported from the adapter package rather than declared inside.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.cominstitutionsPhone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.InstitutionsPhoneDetailListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListBaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.JIgouxiangcelistmmended;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

public class InstitutionsPhonehuiyuanFragment extends TempListBaseFragment<JIgouxiangcelistmmended.ResultEntity.RowsEntity, JIgouxiangcelistmmended> {

    /**
     * Starts empty and is overwritten on each request; Bundle.getString returns null when the key
     * is absent, so a bundle without "roomid" leaves null here.
     */
    private String roomid = "";

    @Override
    protected ListBaseAdapter<JIgouxiangcelistmmended.ResultEntity.RowsEntity> getListAdapter() {
        return new InstitutionsPhoneDetailListAdapter(getActivity());
    }

    @Override
    public Observable<JIgouxiangcelistmmended> sendRequestData() {
        // Arguments are read on every request rather than once; with no bundle the previous value,
        // initially empty, is sent again. Each page asks for 10 rows.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomid = bundle.getString("roomid");
        }
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getPhotoByOrgId("2", roomid, mCurrentPage, 10);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }


    @Override
    protected void OnAddHead(LRecyclerView mRecyclerView) {

    }

    @Override
    public void OnLoadDataSuccess(JIgouxiangcelistmmended data) {
        totalPage = data.getResult().getSize();
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Page 1 replaces the list so a refresh drops old rows; later pages append, e.g. page 3
        // adds its rows after the 20 already shown.
        if (mCurrentPage == 1)
            mListAdapter.setDataList(data.getResult().getRows());
        else
            mListAdapter.addAll(data.getResult().getRows());

        // Checked after the merge, so the no-data layout appears only when the whole list, not
        // just this page, is empty and needShowEmptyNoData allows it.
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
                JIgouxiangcelistmmended.ResultEntity.RowsEntity dat = mListAdapter.getDataList().get(position);
                Intent intent = new Intent(getActivity(), ActPhoneDetail.class);
                // The photo id travels under the "roomid" extra key, the same key ActMessageCenter
                // uses when it opens ActPhoneDetail.
                intent.putExtra("roomid", dat.getPhotoId());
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
