/*
 * Wires ActSearch's four clickable views, pop_ly, iv_clear_search, dialog_search_send and back, to
 * its single OnViewClicked handler after the parent binder has bound the inherited list views.
 * Each listener is a ButterKnife DebouncingOnClickListener, which drops repeat clicks arriving in
 * quick succession. findRequiredView fails when a view is absent, naming the target method in its
 * error.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSearch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity$$ViewBinder;

public class ActSearch$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comSearch.ActSearch> extends TempListActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder must run first so the inherited fields are bound before this screen's
    // listeners are added.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pop_ly, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_search, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_search_send, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only delegates to the parent; the click listeners set in bind are left on their views.
    super.unbind(target);
  }
}
