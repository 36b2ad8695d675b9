/*
 * Connects ActDynameicPayPut's fields to the views of its layout. It sends clicks on the pay
 * button and on the two placement tabs to the activity's OnViewClicked, which tells them apart by
 * view id. unbind clears every field that bind set, one for one.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActDynameicPayPut$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActDynameicPayPut> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing from the
    // layout. The cast fails the same way when the view's class does not match the field type.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_pay_put_bottom_pay, "field 'act_pay_put_bottom_pay' and method 'OnViewClicked'");
    target.act_pay_put_bottom_pay = finder.castView(view, R.id.act_pay_put_bottom_pay, "field 'act_pay_put_bottom_pay'");
    // Debounced, so a rapid double tap on the pay button reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_image, "field 'act_image'");
    target.act_image = finder.castView(view, R.id.act_image, "field 'act_image'");
    view = finder.findRequiredView(source, R.id.act_pay_title, "field 'act_pay_title'");
    target.act_pay_title = finder.castView(view, R.id.act_pay_title, "field 'act_pay_title'");
    view = finder.findRequiredView(source, R.id.act_pay_time, "field 'act_pay_time'");
    target.act_pay_time = finder.castView(view, R.id.act_pay_time, "field 'act_pay_time'");
    view = finder.findRequiredView(source, R.id.put_home, "field 'put_home' and method 'OnViewClicked'");
    target.put_home = finder.castView(view, R.id.put_home, "field 'put_home'");
    // Both placement tabs share this handler; the activity switches on getId to tell which one was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // Debounced like the others, so repeated taps on a tab in one burst run the handler once.
    view = finder.findRequiredView(source, R.id.put_vedio_home, "field 'put_vedio_home' and method 'OnViewClicked'");
    target.put_vedio_home = finder.castView(view, R.id.put_vedio_home, "field 'put_vedio_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vedio_et, "field 'vedio_et'");
    target.vedio_et = finder.castView(view, R.id.vedio_et, "field 'vedio_et'");
    // The field mTrPice is bound to the id price, so the quoted description uses the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.price, "field 'mTrPice'");
    target.mTrPice = finder.castView(view, R.id.price, "field 'mTrPice'");
    view = finder.findRequiredView(source, R.id.imageveiw, "field 'imageveiw'");
    target.imageveiw = finder.castView(view, R.id.imageveiw, "field 'imageveiw'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views after unbinding.
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.act_pay_put_bottom_pay = null;
    target.act_image = null;
    target.act_pay_title = null;
    target.act_pay_time = null;
    target.put_home = null;
    target.put_vedio_home = null;
    target.vedio_et = null;
    target.mTrPice = null;
    target.imageveiw = null;
  }
}
