/*
 * Wires ActPayDetail's view fields to its layout. bind looks up five required views by id from the
 * source, casts each into the matching target field, and attaches a debouncing click listener that
 * routes pay-button clicks to OnViewClicked. unbind nulls those same five fields so the activity
 * drops its view references.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPayDetail$$ViewBinder<T extends ActPayDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.integrapay_pay_btn, "field 'integrapayPayBtn' and method 'OnViewClicked'");
    target.integrapayPayBtn = finder.castView(view, R.id.integrapay_pay_btn, "field 'integrapayPayBtn'");
    // The listener goes on the pay button because view still holds it at this point. view is
    // reassigned on the next lookup, so this step must stay directly after the button's cast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.integrapay_num_et, "field 'integrapay_num_et'");
    target.integrapay_num_et = finder.castView(view, R.id.integrapay_num_et, "field 'integrapay_num_et'");
    view = finder.findRequiredView(source, R.id.live_image_home_image, "field 'live_image_home_image'");
    target.live_image_home_image = finder.castView(view, R.id.live_image_home_image, "field 'live_image_home_image'");
    view = finder.findRequiredView(source, R.id.paydetail_name, "field 'paydetail_name'");
    target.paydetail_name = finder.castView(view, R.id.paydetail_name, "field 'paydetail_name'");
    view = finder.findRequiredView(source, R.id.pay_my_moneny, "field 'pay_my_moneny'");
    target.pay_my_moneny = finder.castView(view, R.id.pay_my_moneny, "field 'pay_my_moneny'");
  }

  /**
   * Must clear exactly the fields bind set. A field added to bind without a matching line here
   * keeps its view after unbind.
   */
  @Override public void unbind(T target) {
    target.integrapayPayBtn = null;
    target.integrapay_num_et = null;
    target.live_image_home_image = null;
    target.paydetail_name = null;
    target.pay_my_moneny = null;
  }
}
