package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * Sets a WebView up for the app's pages (JavaScript, DOM storage, page fitted to the width) and
 * loads one. Links to web pages open in the same view; other links (tel:, mailto:, ...) go to
 * whatever app on the device handles them.
 */
public class WebHelper {

    private WebView mWebView;
    private Activity mActivity;

    public WebHelper(WebView webView, Activity activity) {
        this.mWebView = webView;
        this.mActivity = activity;
    }

    public void loadWeb(String url) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else if (mActivity != null) {
                    try {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
        // As for api requests (TempRemoteApiFactory): the showcase.server setting takes the scheme, host and port.
        String target = System.getProperty(TempRemoteApiFactory.SERVER_PROPERTY);
        if (target != null && target.length() > 0 && url != null && url.startsWith("http")) {
            Uri to = Uri.parse(target);
            url = Uri.parse(url).buildUpon().scheme(to.getScheme()).encodedAuthority(to.getEncodedAuthority()).build().toString();
        }
        mWebView.loadUrl(url);
    }
}
