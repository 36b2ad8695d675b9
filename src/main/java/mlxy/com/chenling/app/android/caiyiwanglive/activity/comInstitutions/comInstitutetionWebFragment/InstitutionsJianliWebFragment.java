/*
 * Shows an organization detail page in a WebView, built from the room id passed in the fragment
 * arguments. onViewCreated binds the views, and initView reads roomid and calls requestData.
 * requestData moves the page counter, hides the error layout and loads the URL through a new
 * WebHelper. The error layout's click listener resets the counter and calls requestData again.
 * executeOnLoadDataError and executeOnLoadFinish handle the counter, error state and flags for a
 * failed or finished request.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutetionWebFragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseVideoList;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.util.TLog;

public class InstitutionsJianliWebFragment extends BaseFragment {
    private WebHelper mHelper;
    @Bind(R.id.webview)    protected WebView webView;
    @Bind(R.id.error_layout)    ErrorLayout mErrorLayout;
    protected ListBaseAdapter<ReponseVideoList.ResultEntity> mDataAdapter;
    private String roomid = "";
    protected boolean isRequestInProcess = false;
    /**
     * Starts at 0, so the first requestData makes it 1. Both onRefreshView and the retry click
     * reset it to 0 before requesting.
     */
    int mCurrentPage = 0;
    protected boolean mIsStart = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initView, because initView calls mErrorLayout right away and
        // it would still be null.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studtido_web;
    }

    @Override
    public void initView(View view) {
        // This returns true here, so the HIDE_LAYOUT branch only runs in a subclass that overrides
        // requestDataIfViewCreated.
        if (requestDataIfViewCreated()) {
            // 2: loading state
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
            TLog.log("requestDataIfViewCreated  requestData");
        // roomid must be set before requestData, because initWebView builds the page URL from it.
        Bundle bundle = getArguments();
        if(bundle!=null){
            roomid = bundle.getString("roomid");
        }
            requestData();
        } else {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to 0 means requestData counts this retry as page 1 again.
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });
    }

    @Override
    public void initData() {

    }
    protected void setSwipeRefreshLoadingState() {
        TLog.log("setSwipeRefreshLoadingState ");

    }

    protected void setSwipeRefreshLoadedState() {

    }

    /**
     * isRequestInProcess blocks a second request while one is marked as running.
     * executeOnLoadFinish is what clears it.
     */
    protected void onRefreshView() {
        if (!isRequestInProcess) {
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            requestData();
        }
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    protected void requestData() {
        // The counter goes up before loading. executeOnLoadDataError relies on this: a value of 1
        // means the failure happened on the first load.
        mCurrentPage ++;
        // 4: hide the error layout
        mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        // Each call makes a new WebHelper around the same WebView, replacing the previous mHelper.
        initWebView();


        isRequestInProcess = true;
    }
    private void initWebView(){
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        mHelper = new WebHelper(webView,getActivity());

        // roomid is added as the orgId query value. If no arguments were given, it is the empty
        // string.
        mHelper.loadWeb("http://www.app.example/site/app/public/Organization/queryOrgaDetils.do?orgId="+roomid);
    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Tells a first-load failure apart from a failure on a later load.
     */
    protected void executeOnLoadDataError(String error) {
        executeOnLoadFinish();
        //加载失败
        if (mCurrentPage == 1) {
            // 1: network error state
            mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
        } else {
            // Rolling the counter back means the next request asks for the same page again. For
            // example, a failure at 3 goes back to 2, so the next requestData tries 3 again.
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }

    }

    /**
     * Clears both flags, so onRefreshView can start another request.
     */
    protected void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;


    }
}
