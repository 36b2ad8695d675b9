/*
 * Fills ActSelectShouyeArea's act_address_rcv field from the view with id act_address_rcv in
 * source, cast to the field's RecyclerView type; a missing view is reported as an error, and
 * unbind sets the field back to null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSelectArea;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActSelectShouyeArea$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comSelectArea.ActSelectShouyeArea> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_address_rcv, "field 'act_address_rcv'");
    target.act_address_rcv = finder.castView(view, R.id.act_address_rcv, "field 'act_address_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.act_address_rcv = null;
  }
}
