/*
 * Connects ActPayPwdReset's title, toolbar and two option views to views found in a source by id.
 * Clicks on both options are routed to the activity's single OnViewClicked, which tells them apart
 * by view id. unbind clears the four fields that bind sets.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPayPwdReset$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset.ActPayPwdReset> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = (Toolbar) finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    // Each option view gets its own debouncing listener calling the same method. A missing id or a
    // view of the wrong type stops binding with the quoted description.
    view = (View) finder.findRequiredView(source, R.id.act_pwd_pay_reset_not_forget, "field 'act_pwd_pay_reset_not_forget' and method 'OnViewClicked'");
    target.act_pwd_pay_reset_not_forget = (TextView) finder.castView(view, R.id.act_pwd_pay_reset_not_forget, "field 'act_pwd_pay_reset_not_forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.act_pwd_pay_reset_forget, "field 'act_pwd_pay_reset_forget' and method 'OnViewClicked'");
    target.act_pwd_pay_reset_forget = (TextView) finder.castView(view, R.id.act_pwd_pay_reset_forget, "field 'act_pwd_pay_reset_forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the activity with no view references after unbinding.
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.act_pwd_pay_reset_not_forget = null;
    target.act_pwd_pay_reset_forget = null;
  }
}
