/*
 * Wires the fragment's webView field to the view with id webview when binding, failing through
 * findRequiredView if the layout lacks it, and clears the field on unbind.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comMyCenter;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class FragWeb$$ViewBinder<T extends FragWeb> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.webview, "field 'webView'");
        t.webView = (WebView) finder.castView(view, R.id.webview, "field 'webView'");
    }

    @Override
    public void unbind(T t) {
        t.webView = null;
    }
}
