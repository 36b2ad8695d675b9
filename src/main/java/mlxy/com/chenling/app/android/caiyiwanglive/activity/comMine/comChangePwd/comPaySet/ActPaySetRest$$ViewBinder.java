/*
 * Connects the views of the ActPaySetRest layout to that activity's fields and sends clicks on the
 * submit button to its OnViewClicked method, using ButterKnife's Finder. bind needs the layout to
 * be set already, because each findRequiredView call fails when its id is missing. unbind clears
 * the same five fields, so the activity stops holding its views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPaySetRest$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    // The act_register_pw view fills mActChangePhone. Despite that field's name, it is the first
    // payment password entry.
    view = finder.findRequiredView(source, R.id.act_register_pw, "field 'mActChangePhone'");
    target.mActChangePhone = finder.castView(view, R.id.act_register_pw, "field 'mActChangePhone'");
    view = finder.findRequiredView(source, R.id.act_register_pw_1, "field 'mActChangePw1'");
    target.mActChangePw1 = finder.castView(view, R.id.act_register_pw_1, "field 'mActChangePw1'");
    view = finder.findRequiredView(source, R.id.act_register_btn, "field 'actRegisterBtn' and method 'OnViewClicked'");
    target.actRegisterBtn = finder.castView(view, R.id.act_register_btn, "field 'actRegisterBtn'");
    // A DebouncingOnClickListener drops rapid repeated taps, so one tap starts only one
    // submission.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.mActChangePhone = null;
    target.mActChangePw1 = null;
    target.actRegisterBtn = null;
  }
}
