/*
 * ButterKnife binder for ActWelcome: bind finds act_welcome_iv in the source, casts it and stores
 * it in actWelcomeIv, failing with the field description if the view is absent; unbind sets the
 * field back to null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWelcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActWelcome$$ViewBinder<T extends ActWelcome> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_welcome_iv, "field 'actWelcomeIv'");
    target.actWelcomeIv = finder.castView(view, R.id.act_welcome_iv, "field 'actWelcomeIv'");
  }

  @Override public void unbind(T target) {
    target.actWelcomeIv = null;
  }
}
