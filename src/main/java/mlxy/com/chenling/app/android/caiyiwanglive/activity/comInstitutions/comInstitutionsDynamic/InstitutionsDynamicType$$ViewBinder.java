/*
 * Binds InstitutionsDynamicType's views: it finds the pager and the two tab label TextViews by id
 * and casts them into the target's fields. It also sends taps on the two tab header views to
 * OnViewClicked through debouncing listeners. unbind clears only the three fields; the click
 * listeners stay on the views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class InstitutionsDynamicType$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic.InstitutionsDynamicType> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required; an id missing from the layout fails with the quoted field or method
    // description.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = (TempSideSlipViewPager) finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.act_all_order_shop_text, "field 'act_all_order_shop_text'");
    target.act_all_order_shop_text = (TextView) finder.castView(view, R.id.act_all_order_shop_text, "field 'act_all_order_shop_text'");
    view = finder.findRequiredView(source, R.id.act_all_order_car_text, "field 'act_all_order_car_text'");
    target.act_all_order_car_text = (TextView) finder.castView(view, R.id.act_all_order_car_text, "field 'act_all_order_car_text'");
    view = finder.findRequiredView(source, R.id.act_home_my_order_payment_title_shop, "method 'OnViewClicked'");
    // The debouncing listener merges rapid repeated taps into one OnViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_my_order_payment_title_car, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are nulled here, so the target must not touch them after unbinding.
    target.mViewPager = null;
    target.act_all_order_shop_text = null;
    target.act_all_order_car_text = null;
  }
}
