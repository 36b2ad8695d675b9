/*
 * Wallet screen with a paged recycler list of purse-flow entries, a balance label and a top-up
 * button. TempMonenyListActivity drives the paging. This class supplies the adapter, requests page
 * mCurrentPage with 10 rows, and merges each response into the adapter. Separately, initOnelst
 * fetches the balance with queryMuseEpurse and writes it into my_moneny. Both requests send the
 * stored user id, online key and password from TempLoginConfig.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResultResponse;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney.comUpMoney.ActUpMoney;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.MonenyRecommendedListAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.api.TempAction;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempMonenyListActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.MyMonenyRemmended;

import rx.Observable;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

/*我的钱包*/
public class ActMyMoney extends TempMonenyListActivity<MyMonenyRemmended.ResultEntity.SourceEntity, MyMonenyRemmended> {

    @Override
    protected ListBaseAdapter<MyMonenyRemmended.ResultEntity.SourceEntity> getListAdapter() {

        return new MonenyRecommendedListAdapter(this);
    }

    @Override
    public Observable<MyMonenyRemmended> sendRequestData() {
        // The page size is fixed at 10. mCurrentPage comes from the base class and selects which
        // page the server returns.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryMuseEpurseFlow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord(), (mCurrentPage), 10);
    }

    @Override
    protected void initLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void OnLoadDataSuccess(MyMonenyRemmended data) {
        // 4: hide the error layout
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // totalPage is taken from the result's size field. The base class uses it for later
        // paging.
        totalPage = data.getResult().getSize();
        // Page 1 replaces the list and later pages append. For example, after loading pages 1 and
        // 2, a reload of page 1 leaves only page-1 rows.
        if (mCurrentPage == 1) {
            mListAdapter.setDataList(data.getResult().getSource());

        } else {
            mListAdapter.addAll(data.getResult().getSource());
        }
        // The empty state appears only when the adapter holds no rows after merging. An empty
        // later page leaves earlier rows on screen, and needShowEmptyNoData can suppress the empty
        // state entirely.
        if (mListAdapter.getItemCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setNoDataContent(getNoDataTip());
                // 3: show the no-data state
                mErrorLayout.setErrorType(ErrorLayout.NODATA);
            }
        }
    }

    @Override
    protected void initOnItemClickManager() {

    }

    @Override
    protected void initOnelst() {
        // The balance request runs on its own and does not depend on the list load.
        tijiao();

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        setToolbarTop("我的钱包", ActivityCompat.getColor(this, R.color.colorAccent));
        line_other.setVisibility(View.GONE);
    }

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.up_money})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.up_money:
                /*进入充值*/
                startActivity(new Intent(getBaseContext(), ActUpMoney.class));
                break;
        }
    }

    private void tijiao() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryMuseEpurse(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getPassWord()), new TempRemoteApiFactory.OnCallBack<TempResultResponse>() {
            @Override
            public void onSucceed(TempResultResponse data) {
                // Only flag 1 updates the balance text. Any other flag keeps the old text and
                // shows no message; the toast appears only when the request fails.
                if (data.getFlag() == 1) {
                    my_moneny.setText(data.getResult());
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast("余额获取失败");
            }
        });
    }

}
