/*
 * Connects the fields of ActMyTopDetail to the views in its layout and wires the detail button's
 * click. bind looks up each view by resource id through the finder, casts it to the field's type
 * and stores it on the target. For act_top_detail_btn it also installs a debouncing listener that
 * forwards to the target's OnViewClicked. unbind nulls the same fourteen fields that bind filled,
 * so the target holds no view references afterwards.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActMyTopDetail$$ViewBinder<T extends ActMyTopDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up with findRequiredView, so a layout that lacks one of these views fails
   * here instead of leaving a null field. The string argument names the field (and method) for
   * that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The click listener is attached right after the
    // button's lookup, while view still holds the button rather than a later view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.act_top_detail_text, "field 'act_top_detail_text'");
    target.act_top_detail_text = finder.castView(view, R.id.act_top_detail_text, "field 'act_top_detail_text'");
    view = finder.findRequiredView(source, R.id.act_top_detail_btn, "field 'act_top_detail_btn' and method 'OnViewClicked'");
    target.act_top_detail_btn = finder.castView(view, R.id.act_top_detail_btn, "field 'act_top_detail_btn'");
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap does not run OnViewClicked twice for the same press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the button itself, so the switch in OnViewClicked on its id takes the
        // act_top_detail_btn case.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_top_detail_bg, "field 'act_top_detail_bg'");
    target.act_top_detail_bg = finder.castView(view, R.id.act_top_detail_bg, "field 'act_top_detail_bg'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.face_simple, "field 'face_simple'");
    target.face_simple = finder.castView(view, R.id.face_simple, "field 'face_simple'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_time, "field 'title_time'");
    target.title_time = finder.castView(view, R.id.title_time, "field 'title_time'");
    view = finder.findRequiredView(source, R.id.order, "field 'order'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'pay_time'");
    target.pay_time = finder.castView(view, R.id.pay_time, "field 'pay_time'");
    view = finder.findRequiredView(source, R.id.type_choose, "field 'type_choose'");
    target.type_choose = finder.castView(view, R.id.type_choose, "field 'type_choose'");
    view = finder.findRequiredView(source, R.id.time_huores, "field 'time_huores'");
    target.time_huores = finder.castView(view, R.id.time_huores, "field 'time_huores'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  /**
   * Clears exactly the fields bind assigned. The click listener stays on the button view; only the
   * target's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.act_top_detail_text = null;
    target.act_top_detail_btn = null;
    target.act_top_detail_bg = null;
    target.time = null;
    target.face_simple = null;
    target.title = null;
    target.title_time = null;
    target.order = null;
    target.pay_time = null;
    target.type_choose = null;
    target.time_huores = null;
    target.price = null;
  }
}
