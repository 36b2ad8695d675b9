/*
 * Connects the views of ActMyComment's layout to its fields by resource id, and sends clicks on
 * the four row layouts to the activity's OnViewClicked. bind looks up each view with
 * findRequiredView, casts it to the field's type with castView and assigns it; the quoted string
 * names the field in the error raised when a view is missing. unbind clears every field that bind
 * set, so the activity holds no views after it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyComment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActMyComment$$ViewBinder<T extends ActMyComment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout without any one of these ids makes bind fail instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.dongtai_tv, "field 'dongtai_tv'");
    target.dongtai_tv = finder.castView(view, R.id.dongtai_tv, "field 'dongtai_tv'");
    view = finder.findRequiredView(source, R.id.shipin_tv, "field 'shipin_tv'");
    target.shipin_tv = finder.castView(view, R.id.shipin_tv, "field 'shipin_tv'");
    view = finder.findRequiredView(source, R.id.xiangce_tv, "field 'xiangce_tv'");
    target.xiangce_tv = finder.castView(view, R.id.xiangce_tv, "field 'xiangce_tv'");
    view = finder.findRequiredView(source, R.id.liuyan_tv, "field 'liuyan_tv'");
    target.liuyan_tv = finder.castView(view, R.id.liuyan_tv, "field 'liuyan_tv'");
    // The four row layouts are both stored in a field and given a click listener; all of them call
    // the same OnViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.dongtai_ly, "field 'dongtai_ly' and method 'OnViewClicked'");
    target.dongtai_ly = finder.castView(view, R.id.dongtai_ly, "field 'dongtai_ly'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not switch pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiangce_ly, "field 'xiangce_ly' and method 'OnViewClicked'");
    target.xiangce_ly = finder.castView(view, R.id.xiangce_ly, "field 'xiangce_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shipin_ly, "field 'shipin_ly' and method 'OnViewClicked'");
    target.shipin_ly = finder.castView(view, R.id.shipin_ly, "field 'shipin_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.liuyan_ly, "field 'liuyan_ly' and method 'OnViewClicked'");
    target.liuyan_ly = finder.castView(view, R.id.liuyan_ly, "field 'liuyan_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields that bind assigned, including the four rows whose listeners still
    // point at the target.
    target.mViewPager = null;
    target.toolbar_top = null;
    target.dongtai_tv = null;
    target.shipin_tv = null;
    target.xiangce_tv = null;
    target.liuyan_tv = null;
    target.dongtai_ly = null;
    target.xiangce_ly = null;
    target.shipin_ly = null;
    target.liuyan_ly = null;
  }
}
