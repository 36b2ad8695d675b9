/*
 * Wires the two buttons of the payment-success screen to the activity. bind looks up each required
 * view by id, stores it in the matching field and routes its clicks through a debouncing listener
 * to OnViewClicked. unbind clears both fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPaySuccess;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPaySuccess$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comPaySuccess.ActPaySuccess> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.back_home, "field 'back_home' and method 'OnViewClicked'");
    target.back_home = finder.castView(view, R.id.back_home, "field 'back_home'");
    // Both listeners call the same method, so OnViewClicked must tell the buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_detail, "field 'back_detail' and method 'OnViewClicked'");
    target.back_detail = finder.castView(view, R.id.back_detail, "field 'back_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back_home = null;
    target.back_detail = null;
  }
}
