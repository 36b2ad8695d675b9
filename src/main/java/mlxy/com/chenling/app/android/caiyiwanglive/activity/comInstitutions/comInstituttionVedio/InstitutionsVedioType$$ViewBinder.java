/*
 * Connects the views of InstitutionsVedioType to its fields and click handler. bind looks up three
 * views by ID and stores them in the activity's fields. It also sets a debouncing click listener
 * on each of two title views, and both listeners forward to the same OnViewClicked method. unbind
 * clears only the three fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class InstitutionsVedioType$$ViewBinder<T extends InstitutionsVedioType> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes the label text for its error message, so a layout without this ID
    // fails during binding rather than later.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.act_all_order_shop_text, "field 'act_all_order_shop_text'");
    target.act_all_order_shop_text = finder.castView(view, R.id.act_all_order_shop_text, "field 'act_all_order_shop_text'");
    view = finder.findRequiredView(source, R.id.act_all_order_car_text, "field 'act_all_order_car_text'");
    target.act_all_order_car_text = finder.castView(view, R.id.act_all_order_car_text, "field 'act_all_order_car_text'");
    // Both title views share one handler, and OnViewClicked tells them apart by the clicked view's
    // ID.
    view = finder.findRequiredView(source, R.id.act_home_my_order_payment_title_shop, "method 'OnViewClicked'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not switch pages
    // twice.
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
    // Nulling the fields lets the destroyed activity's views be released; the click listeners set
    // in bind are left in place.
    target.mViewPager = null;
    target.act_all_order_shop_text = null;
    target.act_all_order_car_text = null;
  }
}
