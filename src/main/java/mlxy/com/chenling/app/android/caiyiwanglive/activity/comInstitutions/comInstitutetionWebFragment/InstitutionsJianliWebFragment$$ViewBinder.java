/*
 * Butter Knife binder for InstitutionsJianliWebFragment. bind looks up the WebView (R.id.webview)
 * and the ErrorLayout (R.id.error_layout) in the source view and assigns them to the target's
 * fields. unbind sets both fields back to null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutetionWebFragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;

// Generated code from Butter Knife. Do not modify!
public class InstitutionsJianliWebFragment$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutetionWebFragment.InstitutionsJianliWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id. The string only names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.<ErrorLayout>castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  /**
   * Nulling the fields stops the fragment from holding on to views after they are released.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.mErrorLayout = null;
  }
}
