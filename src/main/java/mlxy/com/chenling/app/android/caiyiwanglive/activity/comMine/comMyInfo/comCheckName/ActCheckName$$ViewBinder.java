/*
 * Binds every view field that ActCheckName reads to its view in the layout source, and sends
 * clicks on seven of those views to the activity's single OnViewClicked handler. bind must run
 * before the activity touches any of these fields. unbind clears the same seventeen fields. Each
 * lookup is passed a description naming the field, and also the method where a click is wired, so
 * a missing view can be reported by name.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.comCheckName;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * The type parameter is bounded by ActCheckName, so this binder also accepts subclasses and can
 * still reach the package-visible fields it assigns.
 */
public class ActCheckName$$ViewBinder<T extends ActCheckName> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that includes the description text when the id is
    // absent from the layout, so a renamed or removed id breaks binding at screen start rather
    // than later.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    // castView converts the found view to the field's declared type, for example Toolbar for
    // toolbar_top and SimpleDraweeView for the four image views.
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv' and method 'OnViewClicked'");
    target.toolbar_menu_tv = finder.castView(view, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv'");
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // dispatched, so a quick double tap on the submit text does not call OnViewClicked twice at
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven listeners call the same method with the clicked view, and the activity tells
          // them apart by view id.
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_yingye, "field 'sv_yingye' and method 'OnViewClicked'");
    target.sv_yingye = finder.castView(view, R.id.sv_yingye, "field 'sv_yingye'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_zhengmian, "field 'sv_zhengmian' and method 'OnViewClicked'");
    target.sv_zhengmian = finder.castView(view, R.id.sv_zhengmian, "field 'sv_zhengmian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_fanmian, "field 'sv_fanmian' and method 'OnViewClicked'");
    target.sv_fanmian = finder.castView(view, R.id.sv_fanmian, "field 'sv_fanmian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_logo, "field 'sv_logo' and method 'OnViewClicked'");
    target.sv_logo = finder.castView(view, R.id.sv_logo, "field 'sv_logo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    // The four labels over the image slots are only stored as fields so the activity can hide them
    // after an image is shown; they get no listener.
    view = finder.findRequiredView(source, R.id.tv_yingyezhizhao, "field 'tv_yingyezhizhao'");
    target.tv_yingyezhizhao = finder.castView(view, R.id.tv_yingyezhizhao, "field 'tv_yingyezhizhao'");
    view = finder.findRequiredView(source, R.id.tv_zhengmian, "field 'tv_zhengmian'");
    target.tv_zhengmian = finder.castView(view, R.id.tv_zhengmian, "field 'tv_zhengmian'");
    view = finder.findRequiredView(source, R.id.tv_fanmiangmian, "field 'tv_fanmiangmian'");
    target.tv_fanmiangmian = finder.castView(view, R.id.tv_fanmiangmian, "field 'tv_fanmiangmian'");
    view = finder.findRequiredView(source, R.id.tv_logo, "field 'tv_logo'");
    target.tv_logo = finder.castView(view, R.id.tv_logo, "field 'tv_logo'");
    view = finder.findRequiredView(source, R.id.act_my_check_center_address, "field 'act_my_check_center_address' and method 'OnViewClicked'");
    target.act_my_check_center_address = finder.castView(view, R.id.act_my_check_center_address, "field 'act_my_check_center_address'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_my_check_center_qy_class, "field 'act_my_check_center_qy_class' and method 'OnViewClicked'");
    target.act_my_check_center_qy_class = finder.castView(view, R.id.act_my_check_center_qy_class, "field 'act_my_check_center_qy_class'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    // The four input fields are plain lookups; the activity reads their text only when submit is
    // pressed.
    view = finder.findRequiredView(source, R.id.act_my_check_center_jg_name, "field 'act_my_check_center_jg_name'");
    target.act_my_check_center_jg_name = finder.castView(view, R.id.act_my_check_center_jg_name, "field 'act_my_check_center_jg_name'");
    view = finder.findRequiredView(source, R.id.act_my_check_center_people_name, "field 'act_my_check_center_people_name'");
    target.act_my_check_center_people_name = finder.castView(view, R.id.act_my_check_center_people_name, "field 'act_my_check_center_people_name'");
    view = finder.findRequiredView(source, R.id.act_my_check_center_people_call, "field 'act_my_check_center_people_call'");
    target.act_my_check_center_people_call = finder.castView(view, R.id.act_my_check_center_people_call, "field 'act_my_check_center_people_call'");
    view = finder.findRequiredView(source, R.id.act_my_check_center_jg_address, "field 'act_my_check_center_jg_address'");
    target.act_my_check_center_jg_address = finder.castView(view, R.id.act_my_check_center_jg_address, "field 'act_my_check_center_jg_address'");
  }

  /**
   * Nulls every field assigned in bind, so the activity stops holding view references after
   * unbinding. Listeners stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.toolbar_menu_tv = null;
    target.sv_yingye = null;
    target.sv_zhengmian = null;
    target.sv_fanmian = null;
    target.sv_logo = null;
    target.tv_yingyezhizhao = null;
    target.tv_zhengmian = null;
    target.tv_fanmiangmian = null;
    target.tv_logo = null;
    target.act_my_check_center_address = null;
    target.act_my_check_center_qy_class = null;
    target.act_my_check_center_jg_name = null;
    target.act_my_check_center_people_name = null;
    target.act_my_check_center_people_call = null;
    target.act_my_check_center_jg_address = null;
  }
}
