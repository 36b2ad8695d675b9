/*
 * Shows a profile page in a WebView. Once the fragment's view exists, it binds the view field,
 * picks a user id from the arguments or from the logged-in session, and has WebHelper load a page
 * URL that carries that id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebHelper;
import mlxy.com.chenling.app.android.caiyiwanglive.base.BaseFragment;

public class FragWeb extends BaseFragment {
    @Bind(R.id.webview)
    protected WebView webView;
    /**
     * Stays empty until initWebView fills it; if it is still empty after reading the arguments,
     * the session user id is used instead.
     */
    String roomid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_web;
    }

    private WebHelper mHelper;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initWebView, which dereferences webView and would otherwise
        // meet a null field.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        initWebView();
    }

    private void initWebView() {
        Bundle b = getArguments();//从activity传过来的Bundle
        if (b != null) {
            roomid = b.getString("roomid");
        }
        // 未传入 roomid 时显示当前登录用户
        if (TextUtils.isEmpty(roomid)) {
            roomid = TempLoginConfig.sf_getSueid();
        }

        // The background is set before loading, so the view shows white rather than its default
        // while the page arrives.
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        mHelper = new WebHelper(webView, getActivity());
        // The chosen id is appended as the museId query value; WebHelper, built on this WebView
        // and the host activity, does the actual loading.
        mHelper.loadWeb("http://www.live-app.example/site/app/public/PersCenter/queryPersonDetils.do?museId=" + roomid);

    }


    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void initData() {
        super.initData();
    }
}
