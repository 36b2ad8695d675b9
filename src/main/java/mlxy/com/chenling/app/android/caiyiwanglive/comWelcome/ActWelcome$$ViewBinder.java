/*
 * Looks up the welcome image view by id in the given source, casts it and stores it in the
 * activity's actWelcomeIv field; unbind clears that field again.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comWelcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActWelcome$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.comWelcome.ActWelcome> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in ButterKnife's error when no view with this id
    // exists.
    view = finder.findRequiredView(source, R.id.act_welcome_iv, "field 'actWelcomeIv'");
    target.actWelcomeIv = finder.castView(view, R.id.act_welcome_iv, "field 'actWelcomeIv'");
  }

  @Override
  public void unbind(T target) {
    target.actWelcomeIv = null;
  }
}
