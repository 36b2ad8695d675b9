/*
 * Binds the fragment's five layout views into its fields and sends clicks on four of them to
 * OnViewClicked. bind fills the fields and attaches listeners, and unbind clears the fields again.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class LiveTypeFragment$$ViewBinder<T extends LiveTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // string names the field in that error. mview gets no listener because the fragment's @OnClick
    // does not list its id.
    view = finder.findRequiredView(source, R.id.view, "field 'mview'");
    target.mview = finder.castView(view, R.id.view, "field 'mview'");
    view = finder.findRequiredView(source, R.id.zhibo, "field 'zhibo' and method 'OnViewClicked'");
    target.zhibo = finder.castView(view, R.id.zhibo, "field 'zhibo'");
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap does not start
    // the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and the fragment tells them apart by the
        // clicked view's id.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dongtai, "field 'dongtai' and method 'OnViewClicked'");
    target.dongtai = finder.castView(view, R.id.dongtai, "field 'dongtai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiangce, "field 'xiangce' and method 'OnViewClicked'");
    target.xiangce = finder.castView(view, R.id.xiangce, "field 'xiangce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipin, "field 'shipin' and method 'OnViewClicked'");
    target.shipin = finder.castView(view, R.id.shipin, "field 'shipin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old view hierarchy. The click
    // listeners remain on the views themselves.
    target.mview = null;
    target.zhibo = null;
    target.dongtai = null;
    target.xiangce = null;
    target.shipin = null;
  }
}
