/*
 * Looks up each view the check-center screen needs by its resource ID, casts it and stores it in
 * the matching field of the target activity. It then wires three of those views to the activity's
 * OnViewClicked. bind has to run after the layout is set and before the fields are used. unbind
 * clears every field bind assigned, so the activity no longer holds the views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActCheckCenter$$ViewBinder<T extends ActCheckCenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks this ID, so
    // every ID bound here has to exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv' and method 'OnViewClicked'");
    target.toolbar_menu_tv = finder.castView(view, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv'");
    // The toolbar menu text, the front photo and the back photo share one OnViewClicked, which
    // tells them apart by view ID. The debouncing listener drops a click that arrives while an
    // earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_zhengmian, "field 'ID_zhengmian' and method 'OnViewClicked'");
    target.ID_zhengmian = finder.castView(view, R.id.sv_zhengmian, "field 'ID_zhengmian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhengmian, "field 'tv_zhengmian'");
    target.tv_zhengmian = finder.castView(view, R.id.tv_zhengmian, "field 'tv_zhengmian'");
    view = finder.findRequiredView(source, R.id.sv_fanmian, "field 'ID_fanmian' and method 'OnViewClicked'");
    target.ID_fanmian = finder.castView(view, R.id.sv_fanmian, "field 'ID_fanmian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The field tv_fan is filled from the view with ID tv_fanmiangmian. Because the names differ,
    // renaming the layout view means changing this ID, not the field name.
    view = finder.findRequiredView(source, R.id.tv_fanmiangmian, "field 'tv_fan'");
    target.tv_fan = finder.castView(view, R.id.tv_fanmiangmian, "field 'tv_fan'");
    view = finder.findRequiredView(source, R.id.act_my_check_name_name, "field 'act_my_check_name_name'");
    target.act_my_check_name_name = finder.castView(view, R.id.act_my_check_name_name, "field 'act_my_check_name_name'");
    view = finder.findRequiredView(source, R.id.act_my_chenck_name_num, "field 'act_my_chenck_name_num'");
    target.act_my_chenck_name_num = finder.castView(view, R.id.act_my_chenck_name_num, "field 'act_my_chenck_name_num'");
  }

  /**
   * Sets all nine fields that bind assigned back to null, in the same order.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.toolbar_menu_tv = null;
    target.ID_zhengmian = null;
    target.tv_zhengmian = null;
    target.ID_fanmian = null;
    target.tv_fan = null;
    target.act_my_check_name_name = null;
    target.act_my_chenck_name_num = null;
  }
}
