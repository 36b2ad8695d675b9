/*
 * Binds ActPhoneDetail's annotated fields to the views of its layout and sends clicks on some of
 * them to its OnViewClicked handler. bind looks up each view by resource id in source through the
 * ButterKnife Finder and casts it into the target's field. For six of those views it also attaches
 * a DebouncingOnClickListener that passes the clicked view to target.OnViewClicked. unbind sets
 * the same twenty fields back to null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActPhoneDetail$$ViewBinder<T extends ActPhoneDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call needs its id to be in source; if the id is missing, the lookup
   * fails with the given description, which names the field and, where one is attached, the click
   * method. The layout must therefore contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type, so the type in the layout
    // must match that field, here TempSideSlipViewPager.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    // One view reference serves two purposes: it is stored in the field and it also receives the
    // click listener.
    view = finder.findRequiredView(source, R.id.act_home_my_order_payment_title_shop, "field 'act_home_my_order_payment_title_shop' and method 'OnViewClicked'");
    target.act_home_my_order_payment_title_shop = finder.castView(view, R.id.act_home_my_order_payment_title_shop, "field 'act_home_my_order_payment_title_shop'");
    // The debouncing listener ignores further clicks until a re-enable step posted to the main
    // thread has run. Rapid repeated taps on any of the six views therefore reach OnViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_my_order_payment_title_car, "field 'act_home_my_order_payment_title_car' and method 'OnViewClicked'");
    target.act_home_my_order_payment_title_car = finder.castView(view, R.id.act_home_my_order_payment_title_car, "field 'act_home_my_order_payment_title_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clp_toolbar, "field 'clpToolbar'");
    target.clpToolbar = finder.castView(view, R.id.clp_toolbar, "field 'clpToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    // The field names and ids differ here: home_zan is bound to home_zan_down, and share and
    // collect follow the same pattern. A rename on either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.home_zan_down, "field 'home_zan'");
    target.home_zan = finder.castView(view, R.id.home_zan_down, "field 'home_zan'");
    view = finder.findRequiredView(source, R.id.home_share_down, "field 'home_share'");
    target.home_share = finder.castView(view, R.id.home_share_down, "field 'home_share'");
    view = finder.findRequiredView(source, R.id.home_collect_down, "field 'home_collect'");
    target.home_collect = finder.castView(view, R.id.home_collect_down, "field 'home_collect'");
    view = finder.findRequiredView(source, R.id.act_all_order_car_text, "field 'act_all_order_car_text'");
    target.act_all_order_car_text = finder.castView(view, R.id.act_all_order_car_text, "field 'act_all_order_car_text'");
    view = finder.findRequiredView(source, R.id.xiangce_view, "field 'xiangce_view'");
    target.xiangce_view = finder.castView(view, R.id.xiangce_view, "field 'xiangce_view'");
    view = finder.findRequiredView(source, R.id.phone_liuyan, "field 'phone_liuyan'");
    target.phone_liuyan = finder.castView(view, R.id.phone_liuyan, "field 'phone_liuyan'");
    view = finder.findRequiredView(source, R.id.liuyan_view, "field 'liuyan_view'");
    target.liuyan_view = finder.castView(view, R.id.liuyan_view, "field 'liuyan_view'");
    view = finder.findRequiredView(source, R.id.look_number, "field 'look_number'");
    target.look_number = finder.castView(view, R.id.look_number, "field 'look_number'");
    view = finder.findRequiredView(source, R.id.punlung_number, "field 'punlung_number'");
    target.punlung_number = finder.castView(view, R.id.punlung_number, "field 'punlung_number'");
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text' and method 'OnViewClicked'");
    target.act_video_detail_bottom_text = finder.castView(view, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // mtitle is bound to the layout's title id. The activity's separately named mTitle is not
    // bound here; it is looked up by hand from the toolbar.
    view = finder.findRequiredView(source, R.id.title, "field 'mtitle'");
    target.mtitle = finder.castView(view, R.id.title, "field 'mtitle'");
    view = finder.findRequiredView(source, R.id.dengji_im, "field 'dengji_im'");
    target.dengji_im = finder.castView(view, R.id.dengji_im, "field 'dengji_im'");
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn' and method 'OnViewClicked'");
    target.act_video_detail_bottom_btn = finder.castView(view, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.return_iv, "field 'return_iv' and method 'OnViewClicked'");
    target.return_iv = finder.castView(view, R.id.return_iv, "field 'return_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backdrop, "field 'backdrop' and method 'OnViewClicked'");
    target.backdrop = finder.castView(view, R.id.backdrop, "field 'backdrop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind filled. The click listeners attached to the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.act_home_my_order_payment_title_shop = null;
    target.act_home_my_order_payment_title_car = null;
    target.clpToolbar = null;
    target.appBar = null;
    target.home_zan = null;
    target.home_share = null;
    target.home_collect = null;
    target.act_all_order_car_text = null;
    target.xiangce_view = null;
    target.phone_liuyan = null;
    target.liuyan_view = null;
    target.look_number = null;
    target.punlung_number = null;
    target.act_video_detail_bottom_text = null;
    target.mtitle = null;
    target.dengji_im = null;
    target.act_video_detail_bottom_btn = null;
    target.return_iv = null;
    target.backdrop = null;
  }
}
