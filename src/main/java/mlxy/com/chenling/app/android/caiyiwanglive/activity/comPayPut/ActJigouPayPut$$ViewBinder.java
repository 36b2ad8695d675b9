/*
 * Looks up each of the activity's eleven annotated views in the source by resource id, casts each
 * to its field's type and assigns it. It also wires three of those views to the activity's single
 * click handler. bind must run before the fields are read, and unbind clears the same eleven
 * fields afterwards.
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

public class ActJigouPayPut$$ViewBinder<T extends ActJigouPayPut> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // source, so every id listed here must exist in the layout that was set.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    // castView converts the found view to the declared field type and fails with the description
    // text when the layout holds a view of a different class.
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_pay_put_bottom_pay, "field 'act_pay_put_bottom_pay' and method 'OnViewClicked'");
    target.act_pay_put_bottom_pay = finder.castView(view, R.id.act_pay_put_bottom_pay, "field 'act_pay_put_bottom_pay'");
    // The debouncing wrapper drops repeated clicks that arrive in quick succession, so a double
    // tap on the pay button reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward the clicked view to the same handler, which tells them apart
        // by its id.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.put_vedio_home, "field 'put_vedio_home' and method 'OnViewClicked'");
    target.put_vedio_home = finder.castView(view, R.id.put_vedio_home, "field 'put_vedio_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vedio_et, "field 'vedio_et'");
    target.vedio_et = finder.castView(view, R.id.vedio_et, "field 'vedio_et'");
    // The layout id price is bound to a field whose name differs from the id, so the description
    // names mTrPice instead.
    view = finder.findRequiredView(source, R.id.price, "field 'mTrPice'");
    target.mTrPice = finder.castView(view, R.id.price, "field 'mTrPice'");
    view = finder.findRequiredView(source, R.id.imageveiw, "field 'mimageveiw'");
    target.mimageveiw = finder.castView(view, R.id.imageveiw, "field 'mimageveiw'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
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
    target.mimageveiw = null;
  }

}
