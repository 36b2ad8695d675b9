/*
 * Connects an ActPhonePayPut screen to its layout: bind looks up eleven views by id from source,
 * casts each to the type of the matching target field and stores it there. Three of them (the
 * bottom pay button, put_home and put_vedio_home) also get a click listener that passes the tapped
 * view to target.OnViewClicked, which tells them apart by id. unbind sets the same eleven fields
 * back to null.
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

public class ActPhonePayPut$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActPhonePayPut> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view just long enough to cast it and, for clickable
    // ones, attach a listener.
    View view;
    // findRequiredView throws when the id is not found under source, and the quoted text names the
    // field in that error. The layout must therefore contain every id listed here.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    // castView fails with the same field description if the found view is not a TextView, so a
    // layout change of widget type shows up here at bind time.
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = (Toolbar) finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_pay_put_bottom_pay, "field 'act_pay_put_bottom_pay' and method 'OnViewClicked'");
    target.act_pay_put_bottom_pay = (Button) finder.castView(view, R.id.act_pay_put_bottom_pay, "field 'act_pay_put_bottom_pay'");
    // The debouncing listener drops a second click that arrives in quick succession, so one tap on
    // the pay button does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_image, "field 'act_image'");
    target.act_image = (SimpleDraweeView) finder.castView(view, R.id.act_image, "field 'act_image'");
    view = finder.findRequiredView(source, R.id.act_pay_title, "field 'act_pay_title'");
    target.act_pay_title = (TextView) finder.castView(view, R.id.act_pay_title, "field 'act_pay_title'");
    view = finder.findRequiredView(source, R.id.act_pay_time, "field 'act_pay_time'");
    target.act_pay_time = (TextView) finder.castView(view, R.id.act_pay_time, "field 'act_pay_time'");
    // put_home and put_vedio_home share the pay button's handler; OnViewClicked switches on the
    // view id to know which was tapped.
    view = finder.findRequiredView(source, R.id.put_home, "field 'put_home' and method 'OnViewClicked'");
    target.put_home = (TextView) finder.castView(view, R.id.put_home, "field 'put_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.put_vedio_home, "field 'put_vedio_home' and method 'OnViewClicked'");
    target.put_vedio_home = (TextView) finder.castView(view, R.id.put_vedio_home, "field 'put_vedio_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vedio_et, "field 'vedio_et'");
    target.vedio_et = (EditText) finder.castView(view, R.id.vedio_et, "field 'vedio_et'");
    // The layout id is price while the field is mTrPice; the description names the field so an
    // error points at the Java side.
    view = finder.findRequiredView(source, R.id.price, "field 'mTrPice'");
    target.mTrPice = (TextView) finder.castView(view, R.id.price, "field 'mTrPice'");
    view = finder.findRequiredView(source, R.id.imageveiw, "field 'imageveiw'");
    target.imageveiw = (ImageView) finder.castView(view, R.id.imageveiw, "field 'imageveiw'");
  }

  @Override
  public void unbind(T target) {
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
