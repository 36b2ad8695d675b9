package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;

/**
 * The vote page: like WebViewActivity ("title", "url"), and the page can call the app through
 * JavaScriptInterface, exposed to its scripts as "android": android.onClickAndroid(message). The
 * message is shown as a toast; with nobody logged in the login screen opens instead, since a vote
 * needs an account.
 */
public class WebViewActivity1 extends TempActivity {
    public static final String JS_NAME = "android";

    private Toolbar toolbar_top;
    private TextView toolbar_title;
    private WebView webView;
    private WebHelper mHelper;
    private JavaScriptInterface mJavaScriptInterface;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_view);
    }

    @Override
    protected void findViews() {
        toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        webView = (WebView) findViewById(R.id.webview);
        toolbar_title.setText(getIntent().getStringExtra("title"));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        toolbar_top.setNavigationIcon(R.mipmap.back_red);
    }

    @Override
    protected void setListeners() {
        mJavaScriptInterface = new JavaScriptInterface(this);
        mJavaScriptInterface.setJsCallBack(new JavaScriptInterface.JsIngerfaceCallBack() {
            @Override
            public void callBack(final String result) {
                // The page calls in on a WebView thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TempLoginConfig.sf_getLoginState()) {
                            startActivity(new Intent(WebViewActivity1.this, ActLogin.class));
                        } else {
                            showToast(result);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void bindValues() {
        webView.addJavascriptInterface(mJavaScriptInterface, JS_NAME);
        mHelper = new WebHelper(webView, this);
        mHelper.loadWeb(getIntent().getStringExtra("url"));
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
