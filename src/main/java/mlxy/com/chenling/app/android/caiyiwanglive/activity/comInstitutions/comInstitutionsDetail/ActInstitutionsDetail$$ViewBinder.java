/*
 * Connects ActInstitutionsDetail's view fields to the views in its layout and wires its click
 * handling. bind looks up each required view by id in source, casts it to the field's declared
 * type and stores it on the target. Eleven of those views also get a debounced click listener that
 * forwards to the target's one OnViewClicked handler, which tells the views apart by id. unbind
 * clears every field that bind set. bind must run after the layout exists, because every lookup is
 * required and fails when the id is absent.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;

/**
 * Typed to the activity so that each field assignment and the OnViewClicked call reach its
 * package-visible and protected members; any subclass of the activity can be bound the same way.
 */
public class ActInstitutionsDetail$$ViewBinder<T extends ActInstitutionsDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched, and findRequiredView fails with the quoted field description
   * when an id is missing instead of returning null; target is final so the anonymous listeners
   * below can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener call must come straight after the find
    // for its own id; the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    // castView casts the found view to the field's type, so a layout whose view at this id has
    // another type fails here with the description rather than later inside the activity.
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    // The description names both the field and the handler method, so a missing view reports every
    // binding that depends on it.
    view = finder.findRequiredView(source, R.id.dongtai_ly, "field 'dongtai_ly' and method 'OnViewClicked'");
    target.dongtai_ly = finder.castView(view, R.id.dongtai_ly, "field 'dongtai_ly'");
    // DebouncingOnClickListener drops a repeat click that lands before the previous one has
    // finished being handled, so a fast double tap does not run OnViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; OnViewClicked switches on its id, which is
        // what lets every listener here share one handler.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dongtai_tv, "field 'dongtai_tv'");
    target.dongtai_tv = finder.castView(view, R.id.dongtai_tv, "field 'dongtai_tv'");
    view = finder.findRequiredView(source, R.id.dongtai_view, "field 'dongtai_view'");
    target.dongtai_view = finder.castView(view, R.id.dongtai_view, "field 'dongtai_view'");
    view = finder.findRequiredView(source, R.id.shipin_ly, "field 'shipin_ly' and method 'OnViewClicked'");
    target.shipin_ly = finder.castView(view, R.id.shipin_ly, "field 'shipin_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipin_tv, "field 'shipin_tv'");
    target.shipin_tv = finder.castView(view, R.id.shipin_tv, "field 'shipin_tv'");
    view = finder.findRequiredView(source, R.id.shipin_view, "field 'shipin_view'");
    target.shipin_view = finder.castView(view, R.id.shipin_view, "field 'shipin_view'");
    view = finder.findRequiredView(source, R.id.xiangce_ly, "field 'xiangce_ly' and method 'OnViewClicked'");
    target.xiangce_ly = finder.castView(view, R.id.xiangce_ly, "field 'xiangce_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiangce_tv, "field 'xiangce_tv'");
    target.xiangce_tv = finder.castView(view, R.id.xiangce_tv, "field 'xiangce_tv'");
    view = finder.findRequiredView(source, R.id.xiangce_view, "field 'xiangce_view'");
    target.xiangce_view = finder.castView(view, R.id.xiangce_view, "field 'xiangce_view'");
    view = finder.findRequiredView(source, R.id.liuyan_ly, "field 'liuyan_ly' and method 'OnViewClicked'");
    target.liuyan_ly = finder.castView(view, R.id.liuyan_ly, "field 'liuyan_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'");
    target.liuyan_tv = finder.castView(view, R.id.liuyan_tv, "field 'liuyan_tv'");
    view = finder.findRequiredView(source, R.id.liuyan_view, "field 'liuyan_view'");
    target.liuyan_view = finder.castView(view, R.id.liuyan_view, "field 'liuyan_view'");
    view = finder.findRequiredView(source, R.id.jianli_ly, "field 'jianli_ly' and method 'OnViewClicked'");
    target.jianli_ly = finder.castView(view, R.id.jianli_ly, "field 'jianli_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jianli_tv, "field 'jianli_tv'");
    target.jianli_tv = finder.castView(view, R.id.jianli_tv, "field 'jianli_tv'");
    view = finder.findRequiredView(source, R.id.jianli_view, "field 'jianli_view'");
    target.jianli_view = finder.castView(view, R.id.jianli_view, "field 'jianli_view'");
    // The collapsing toolbar, app bar and the three like-style buttons are bound without listeners
    // here; the activity attaches the like-style buttons' own listeners itself.
    view = finder.findRequiredView(source, R.id.clp_toolbar, "field 'clpToolbar'");
    target.clpToolbar = finder.castView(view, R.id.clp_toolbar, "field 'clpToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.home_zan, "field 'home_zan'");
    target.home_zan = finder.castView(view, R.id.home_zan, "field 'home_zan'");
    view = finder.findRequiredView(source, R.id.home_share, "field 'home_share'");
    target.home_share = finder.castView(view, R.id.home_share, "field 'home_share'");
    view = finder.findRequiredView(source, R.id.home_collect, "field 'home_collect'");
    target.home_collect = finder.castView(view, R.id.home_collect, "field 'home_collect'");
    // Unlike the five tab layouts, this view leads OnViewClicked to launch another screen with the
    // organization id loaded from the details.
    view = finder.findRequiredView(source, R.id.recoklook, "field 'recoklook' and method 'OnViewClicked'");
    target.recoklook = finder.castView(view, R.id.recoklook, "field 'recoklook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.face, "field 'face'");
    target.face = finder.castView(view, R.id.face, "field 'face'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.title_adress, "field 'title_adress'");
    target.title_adress = finder.castView(view, R.id.title_adress, "field 'title_adress'");
    view = finder.findRequiredView(source, R.id.look_number, "field 'look_number'");
    target.look_number = finder.castView(view, R.id.look_number, "field 'look_number'");
    view = finder.findRequiredView(source, R.id.person_number, "field 'person_number'");
    target.person_number = finder.castView(view, R.id.person_number, "field 'person_number'");
    view = finder.findRequiredView(source, R.id.zan_number, "field 'zan_number'");
    target.zan_number = finder.castView(view, R.id.zan_number, "field 'zan_number'");
    view = finder.findRequiredView(source, R.id.guanzhu_button, "field 'guanzhu_button'");
    target.guanzhu_button = finder.castView(view, R.id.guanzhu_button, "field 'guanzhu_button'");
    // Both bottom-bar views share the handler: OnViewClicked opens the comment dialog for the text
    // and the payment screen for the button.
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text' and method 'OnViewClicked'");
    target.act_video_detail_bottom_text = finder.castView(view, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn' and method 'OnViewClicked'");
    target.act_video_detail_bottom_btn = finder.castView(view, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fensi, "field 'fensi' and method 'OnViewClicked'");
    target.fensi = finder.castView(view, R.id.fensi, "field 'fensi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // return_iv goes through the same handler, so leaving by this view also sets the activity's
    // result before finishing.
    view = finder.findRequiredView(source, R.id.return_iv, "field 'return_iv' and method 'OnViewClicked'");
    target.return_iv = finder.castView(view, R.id.return_iv, "field 'return_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.huodong, "field 'huodong' and method 'OnViewClicked'");
    target.huodong = finder.castView(view, R.id.huodong, "field 'huodong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Sets back to null each field that bind assigned, in the same order. The click listeners stay
   * attached to the views, so only the target's references are released.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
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
    target.clpToolbar = null;
    target.appBar = null;
    target.home_zan = null;
    target.home_share = null;
    target.home_collect = null;
    target.recoklook = null;
    target.face = null;
    target.title_name = null;
    target.title_adress = null;
    target.look_number = null;
    target.person_number = null;
    target.zan_number = null;
    target.guanzhu_button = null;
    target.act_video_detail_bottom_text = null;
    target.act_video_detail_bottom_btn = null;
    target.fensi = null;
    target.return_iv = null;
    target.huodong = null;
  }
}
