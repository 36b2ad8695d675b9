/*
 * Wires the balance TextView: bind lets the parent binder attach its views first, then finds
 * R.id.my_moneny in source and casts it into target.my_moneny, and unbind clears the parent's
 * fields before this one.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class TempMonenyListActivity$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.base.TempMonenyListActivity> extends TempListActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the layout lacks this id, so a missing my_moneny view stops
    // binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.my_moneny, "field 'my_moneny'");
    target.my_moneny = finder.castView(view, R.id.my_moneny, "field 'my_moneny'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.my_moneny = null;
  }
}
