/*
 * Binds the pay-password setup screen's views into ActPayPwdSet's fields, wires its click handlers
 * and later releases them. bind looks up each id in the source, casts it to the field's type and
 * assigns it. The get-code text and the submit button both forward clicks to target.onClick, which
 * tells them apart by view id. unbind nulls the same seven fields that bind set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPayPwdSet$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet.ActPayPwdSet> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_register_phone, "field 'mActRegisterPhone'");
    target.mActRegisterPhone = finder.castView(view, R.id.act_register_phone, "field 'mActRegisterPhone'");
    view = finder.findRequiredView(source, R.id.act_register_code, "field 'mActRegisterCode'");
    target.mActRegisterCode = finder.castView(view, R.id.act_register_code, "field 'mActRegisterCode'");
    view = finder.findRequiredView(source, R.id.act_register_get_code, "field 'mActRegisterGetCode' and method 'onClick'");
    target.mActRegisterGetCode = finder.castView(view, R.id.act_register_get_code, "field 'mActRegisterGetCode'");
    // The debouncing listener ignores a click that arrives right after another, so one quick
    // double tap does not send two code or submit requests.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_pw_2, "field 'mActRegisterPw2'");
    target.mActRegisterPw2 = finder.castView(view, R.id.act_register_pw_2, "field 'mActRegisterPw2'");
    view = finder.findRequiredView(source, R.id.act_register_btn, "field 'mActRegisterBtn' and method 'onClick'");
    target.mActRegisterBtn = finder.castView(view, R.id.act_register_btn, "field 'mActRegisterBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling the fields after unbinding keeps the activity from holding references to its views.
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.mActRegisterPhone = null;
    target.mActRegisterCode = null;
    target.mActRegisterGetCode = null;
    target.mActRegisterPw2 = null;
    target.mActRegisterBtn = null;
  }
}
