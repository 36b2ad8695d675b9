/*
 * Wires an ActMyCenter instance to its inflated layout. bind looks up each required view by
 * resource id, casts it to the declared field type and stores it on the target, and unbind sets
 * those same fields back to null. The five tab containers also get debounced click listeners, and
 * each of them forwards to the target's OnViewClicked, which tells them apart by view id. The
 * fields set here must stay in step with the @Bind annotations in ActMyCenter, and bind has to run
 * before any code that reads those fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

/**
 * The type parameter lets one binder serve ActMyCenter and its subclasses, because every
 * assignment touches only fields declared on ActMyCenter.
 */
public class ActMyCenter$$ViewBinder<T extends ActMyCenter> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for views. The single local view variable is
   * overwritten for each lookup, so each cast and listener applies to the view just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of handing back null when the id is absent, and the quoted
    // text names the field in that failure. A renamed layout id therefore shows up at bind time
    // rather than as a later NullPointerException.
    view = (View) finder.findRequiredView(source, R.id.home_zan, "field 'home_zan'");
    // castView reports a type mismatch with the same description, for example if the view with id
    // home_zan were not a LikeButton.
    target.home_zan = (LikeButton) finder.castView(view, R.id.home_zan, "field 'home_zan'");
    view = (View) finder.findRequiredView(source, R.id.home_share, "field 'home_share'");
    target.home_share = (LikeButton) finder.castView(view, R.id.home_share, "field 'home_share'");
    view = (View) finder.findRequiredView(source, R.id.home_collect, "field 'home_collect'");
    target.home_collect = (LikeButton) finder.castView(view, R.id.home_collect, "field 'home_collect'");
    view = (View) finder.findRequiredView(source, R.id.return_iv, "field 'return_iv'");
    target.return_iv = (ImageView) finder.castView(view, R.id.return_iv, "field 'return_iv'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.person_number, "field 'person_number'");
    target.person_number = (TextView) finder.castView(view, R.id.person_number, "field 'person_number'");
    view = (View) finder.findRequiredView(source, R.id.look_number, "field 'look_number'");
    target.look_number = (TextView) finder.castView(view, R.id.look_number, "field 'look_number'");
    view = (View) finder.findRequiredView(source, R.id.zan_number, "field 'zan_number'");
    target.zan_number = (TextView) finder.castView(view, R.id.zan_number, "field 'zan_number'");
    view = (View) finder.findRequiredView(source, R.id.guanzhu_tv, "field 'guanzhu_tv'");
    target.guanzhu_tv = (TextView) finder.castView(view, R.id.guanzhu_tv, "field 'guanzhu_tv'");
    view = (View) finder.findRequiredView(source, R.id.pinglun_ly, "field 'pinglun_ly'");
    target.pinglun_ly = (LinearLayout) finder.castView(view, R.id.pinglun_ly, "field 'pinglun_ly'");
    view = (View) finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    target.act_video_detail_bottom_text = (TextView) finder.castView(view, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    view = (View) finder.findRequiredView(source, R.id.dengji_im, "field 'dengji_im'");
    target.dengji_im = (TextView) finder.castView(view, R.id.dengji_im, "field 'dengji_im'");
    view = (View) finder.findRequiredView(source, R.id.item_pinjia_icon, "field 'item_pinjia_icon'");
    target.item_pinjia_icon = (SimpleDraweeView) finder.castView(view, R.id.item_pinjia_icon, "field 'item_pinjia_icon'");
    // The description names both the field and the click method because this view serves as both.
    // It is the first of five tab containers bound this way.
    view = (View) finder.findRequiredView(source, R.id.dongtai_ly, "field 'dongtai_ly' and method 'OnViewClicked'");
    target.dongtai_ly = (LinearLayout) finder.castView(view, R.id.dongtai_ly, "field 'dongtai_ly'");
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled. Fast double taps on a tab therefore reach OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // All five containers call the same method with the clicked view, so OnViewClicked must
        // switch on view.getId() to choose the page.
        target.OnViewClicked(p0);
      }
    });
    // Each tab pairs a label with an underline view, and both are typed as TextView. The
    // activity's updateNav recolours the pair when the tab is selected.
    view = (View) finder.findRequiredView(source, R.id.dongtai_tv, "field 'dongtai_tv'");
    target.dongtai_tv = (TextView) finder.castView(view, R.id.dongtai_tv, "field 'dongtai_tv'");
    view = (View) finder.findRequiredView(source, R.id.dongtai_view, "field 'dongtai_view'");
    target.dongtai_view = (TextView) finder.castView(view, R.id.dongtai_view, "field 'dongtai_view'");
    view = (View) finder.findRequiredView(source, R.id.shipin_ly, "field 'shipin_ly' and method 'OnViewClicked'");
    target.shipin_ly = (LinearLayout) finder.castView(view, R.id.shipin_ly, "field 'shipin_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shipin_tv, "field 'shipin_tv'");
    target.shipin_tv = (TextView) finder.castView(view, R.id.shipin_tv, "field 'shipin_tv'");
    view = (View) finder.findRequiredView(source, R.id.shipin_view, "field 'shipin_view'");
    target.shipin_view = (TextView) finder.castView(view, R.id.shipin_view, "field 'shipin_view'");
    view = (View) finder.findRequiredView(source, R.id.xiangce_ly, "field 'xiangce_ly' and method 'OnViewClicked'");
    target.xiangce_ly = (LinearLayout) finder.castView(view, R.id.xiangce_ly, "field 'xiangce_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.xiangce_tv, "field 'xiangce_tv'");
    target.xiangce_tv = (TextView) finder.castView(view, R.id.xiangce_tv, "field 'xiangce_tv'");
    view = (View) finder.findRequiredView(source, R.id.xiangce_view, "field 'xiangce_view'");
    target.xiangce_view = (TextView) finder.castView(view, R.id.xiangce_view, "field 'xiangce_view'");
    view = (View) finder.findRequiredView(source, R.id.liuyan_ly, "field 'liuyan_ly' and method 'OnViewClicked'");
    target.liuyan_ly = (LinearLayout) finder.castView(view, R.id.liuyan_ly, "field 'liuyan_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'");
    target.liuyan_tv = (TextView) finder.castView(view, R.id.liuyan_tv, "field 'liuyan_tv'");
    view = (View) finder.findRequiredView(source, R.id.liuyan_view, "field 'liuyan_view'");
    target.liuyan_view = (TextView) finder.castView(view, R.id.liuyan_view, "field 'liuyan_view'");
    view = (View) finder.findRequiredView(source, R.id.jianli_ly, "field 'jianli_ly' and method 'OnViewClicked'");
    target.jianli_ly = (LinearLayout) finder.castView(view, R.id.jianli_ly, "field 'jianli_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.jianli_tv, "field 'jianli_tv'");
    target.jianli_tv = (TextView) finder.castView(view, R.id.jianli_tv, "field 'jianli_tv'");
    view = (View) finder.findRequiredView(source, R.id.jianli_view, "field 'jianli_view'");
    target.jianli_view = (TextView) finder.castView(view, R.id.jianli_view, "field 'jianli_view'");
    view = (View) finder.findRequiredView(source, R.id.adress, "field 'adress'");
    target.adress = (TextView) finder.castView(view, R.id.adress, "field 'adress'");
    view = (View) finder.findRequiredView(source, R.id.sex_imgeview, "field 'sex_imgeview'");
    target.sex_imgeview = (ImageView) finder.castView(view, R.id.sex_imgeview, "field 'sex_imgeview'");
    view = (View) finder.findRequiredView(source, R.id.aihao, "field 'aihao'");
    target.aihao = (TextView) finder.castView(view, R.id.aihao, "field 'aihao'");
    // The pager's field name differs from its layout id. The description uses the field name, so
    // that name is what a failure message will show.
    view = (View) finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = (TempSideSlipViewPager) finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
  }

  /**
   * Every field bound above is reset to null here. Code that reads these fields after unbind sees
   * null instead of a stale view.
   */
  @Override public void unbind(T target) {
    target.home_zan = null;
    target.home_share = null;
    target.home_collect = null;
    target.return_iv = null;
    target.name = null;
    target.person_number = null;
    target.look_number = null;
    target.zan_number = null;
    target.guanzhu_tv = null;
    target.pinglun_ly = null;
    target.act_video_detail_bottom_text = null;
    target.dengji_im = null;
    target.item_pinjia_icon = null;
    target.dongtai_ly = null;
    target.dongtai_tv = null;
    target.dongtai_view = null;
    target.shipin_ly = null;
    target.shipin_tv = null;
    target.shipin_view = null;
    target.xiangce_ly = null;
    target.xiangce_tv = null;
    target.xiangce_view = null;
    target.liuyan_ly = null;
    target.liuyan_tv = null;
    target.liuyan_view = null;
    target.jianli_ly = null;
    target.jianli_tv = null;
    target.jianli_view = null;
    target.adress = null;
    target.sex_imgeview = null;
    target.aihao = null;
    target.mViewPager = null;
  }
}
