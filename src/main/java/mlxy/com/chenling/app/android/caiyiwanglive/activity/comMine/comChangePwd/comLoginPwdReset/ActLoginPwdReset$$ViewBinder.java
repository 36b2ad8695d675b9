/*
 * Connects ActLoginPwdReset's annotated fields and its click handler to views found in a source by
 * resource id. bind looks up each id through the finder, casts the view to the field's type and
 * stores it, then gives the submit button a debouncing listener that forwards to OnViewClicked.
 * unbind later clears every field that bind set.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActLoginPwdReset$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset.ActLoginPwdReset> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these ids stops binding at that lookup.
    view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = (Toolbar) finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = (View) finder.findRequiredView(source, R.id.act_register_pw, "field 'mActChangePhone'");
    target.mActChangePhone = (EditText) finder.castView(view, R.id.act_register_pw, "field 'mActChangePhone'");
    view = (View) finder.findRequiredView(source, R.id.act_register_pw_1, "field 'mActChangePw1'");
    target.mActChangePw1 = (EditText) finder.castView(view, R.id.act_register_pw_1, "field 'mActChangePw1'");
    view = (View) finder.findRequiredView(source, R.id.act_register_btn, "field 'actRegisterBtn' and method 'OnViewClicked'");
    target.actRegisterBtn = (Button) finder.castView(view, R.id.act_register_btn, "field 'actRegisterBtn'");
    // The debouncing listener ignores repeat taps until the main thread has run again, so a quick
    // double tap on the button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views, so the activity keeps no references to them after
    // unbinding.
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.mActChangePhone = null;
    target.mActChangePw1 = null;
    target.actRegisterBtn = null;
  }
}
