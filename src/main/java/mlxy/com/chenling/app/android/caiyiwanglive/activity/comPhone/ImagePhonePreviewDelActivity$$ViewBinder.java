/*
 * Fills ImagePhonePreviewDelActivity's three view fields from its layout and clears them again in
 * unbind. No clicks are wired here; the activity sets its own listeners.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ImagePhonePreviewDelActivity$$ViewBinder<T extends ImagePhonePreviewDelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails at once with the quoted field description.
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.preview_vp, "field 'preview_vp'");
    target.preview_vp = finder.castView(view, R.id.preview_vp, "field 'preview_vp'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar_top = null;
    target.toolbar_title = null;
    target.preview_vp = null;
  }
}
