/*
 * Hosts one in-app web page: the layout is set, the toolbar is filled from the intent, and the
 * page is handed to WebHelper for setup and loading.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * An in-app web page: extra "title" goes to the toolbar, extra "url" is loaded.
 */
public class WebViewActivity extends TempActivity {
    private Toolbar toolbar_top;
    private TextView toolbar_title;
    private WebView webView;
    private WebHelper mHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_view);
    }

    @Override
    protected void findViews() {
        toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        webView = (WebView) findViewById(R.id.webview);
        // A missing "title" extra yields null here.
        toolbar_title.setText(getIntent().getStringExtra("title"));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // webView is assigned in findViews, so this must run after it.
        mHelper = new WebHelper(webView, this);
        // loadWeb may rewrite the url's scheme and authority from the server system property
        // before loading it.
        mHelper.loadWeb(getIntent().getStringExtra("url"));
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
