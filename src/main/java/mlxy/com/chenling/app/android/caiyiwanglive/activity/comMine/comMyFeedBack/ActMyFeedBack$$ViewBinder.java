/*
 * Connects the feedback screen's views to the activity's fields. Each view is looked up by id from
 * the source, required to exist, and cast to the field's type. The submit button also gets a click
 * listener that forwards to the activity's OnViewClicked. The fields are only usable after bind
 * runs, and unbind clears all five so the activity stops holding the views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFeedBack;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActMyFeedBack$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyFeedBack.ActMyFeedBack> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    // One lookup serves both the field and the click handler, so the message names both uses in
    // case the view is missing.
    view = finder.findRequiredView(source, R.id.bottom_btn, "field 'bottom_btn' and method 'OnViewClicked'");
    target.bottom_btn = finder.castView(view, R.id.bottom_btn, "field 'bottom_btn'");
    // The listener is set on the raw view rather than the cast field. DebouncingOnClickListener
    // ignores a second tap that arrives before the first is handled, so a quick double tap does
    // not send feedback twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phone, "field 'mphone'");
    target.mphone = finder.castView(view, R.id.phone, "field 'mphone'");
    view = finder.findRequiredView(source, R.id.comtenxt, "field 'comtenxt'");
    target.comtenxt = finder.castView(view, R.id.comtenxt, "field 'comtenxt'");
  }

  /**
   * Setting the fields back to null lets the views be released.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.bottom_btn = null;
    target.mphone = null;
    target.comtenxt = null;
  }
}
