/*
 * Binds ActForgetPw's view fields and clicks. bind looks up each id in source, casts the view to
 * the field's type and stores it on the target, and unbind clears those fields again. The get-code
 * and submit views both send their clicks to target.onClick, which tells them apart by view id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActForgetPw$$ViewBinder<T extends ActForgetPw> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when an id is absent from
    // source, so all six ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.act_forget_pw_phone, "field 'actForgetPwPhone'");
    target.actForgetPwPhone = finder.castView(view, R.id.act_forget_pw_phone, "field 'actForgetPwPhone'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_code, "field 'actForgetPwCode'");
    target.actForgetPwCode = finder.castView(view, R.id.act_forget_pw_code, "field 'actForgetPwCode'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_get_code, "field 'actForgetPwGetCode' and method 'onClick'");
    target.actForgetPwGetCode = finder.castView(view, R.id.act_forget_pw_get_code, "field 'actForgetPwGetCode'");
    // Clicks go through ButterKnife's debouncing listener, which ignores a second click that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.act_forget_pw_1, "field 'actForgetPw1'");
    target.actForgetPw1 = finder.castView(view, R.id.act_forget_pw_1, "field 'actForgetPw1'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_2, "field 'actForgetPw2'");
    target.actForgetPw2 = finder.castView(view, R.id.act_forget_pw_2, "field 'actForgetPw2'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_btn, "field 'actForgetPwBtn' and method 'onClick'");
    target.actForgetPwBtn = finder.castView(view, R.id.act_forget_pw_btn, "field 'actForgetPwBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.actForgetPwPhone = null;
    target.actForgetPwCode = null;
    target.actForgetPwGetCode = null;
    target.actForgetPw1 = null;
    target.actForgetPw2 = null;
    target.actForgetPwBtn = null;
  }
}
