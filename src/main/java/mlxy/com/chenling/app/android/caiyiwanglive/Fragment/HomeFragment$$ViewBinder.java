/*
 * Connects HomeFragment's layout views to its fields and sends their clicks to it. bind looks up
 * each of the nine ids in source through the finder and casts it into the matching field. For
 * every id except home_vp it also sets a click listener that passes the clicked view to
 * OnViewClicked. unbind clears the same nine fields. All eight click handlers go to one method,
 * which tells the area control, the search control and the six tabs apart by switching on getId.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every id. Each listener is set on the view found just before it, so
    // a lookup and its listener must stay together and in this order.
    View view;
    // This is a required lookup. If source lacks the id, ButterKnife fails here and reports the
    // description text, so the layout must carry every id this method asks for.
    view = finder.findRequiredView(source, R.id.home_area, "field 'home_area' and method 'OnViewClicked'");
    target.home_area = finder.castView(view, R.id.home_area, "field 'home_area'");
    // The debouncing listener ignores further clicks until its re-enable step has been posted and
    // run. A quick double tap on the area control therefore starts the picker once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_search, "field 'home_search' and method 'OnViewClicked'");
    target.home_search = finder.castView(view, R.id.home_search, "field 'home_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // home_vp gets no click listener here; HomeFragment sets its adapter and page-change listener
    // itself.
    view = finder.findRequiredView(source, R.id.home_vp, "field 'home_vp'");
    target.home_vp = finder.castView(view, R.id.home_vp, "field 'home_vp'");
    view = finder.findRequiredView(source, R.id.home_tab_tuijian, "field 'home_tab_tuijian' and method 'OnViewClicked'");
    target.home_tab_tuijian = finder.castView(view, R.id.home_tab_tuijian, "field 'home_tab_tuijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tab_dongtai, "field 'home_tab_dongtai' and method 'OnViewClicked'");
    target.home_tab_dongtai = finder.castView(view, R.id.home_tab_dongtai, "field 'home_tab_dongtai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tab_shipin, "field 'home_tab_shipin' and method 'OnViewClicked'");
    target.home_tab_shipin = finder.castView(view, R.id.home_tab_shipin, "field 'home_tab_shipin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tab_xiangce, "field 'home_tab_xiangce' and method 'OnViewClicked'");
    target.home_tab_xiangce = finder.castView(view, R.id.home_tab_xiangce, "field 'home_tab_xiangce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tab_zhibo, "field 'home_tab_zhibo' and method 'OnViewClicked'");
    target.home_tab_zhibo = finder.castView(view, R.id.home_tab_zhibo, "field 'home_tab_zhibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tab_jigou, "field 'home_tab_jigou' and method 'OnViewClicked'");
    target.home_tab_jigou = finder.castView(view, R.id.home_tab_jigou, "field 'home_tab_jigou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each field bound above so the fragment holds no views once its layout is gone. Any
    // field added to bind needs a matching line here.
    target.home_area = null;
    target.home_search = null;
    target.home_vp = null;
    target.home_tab_tuijian = null;
    target.home_tab_dongtai = null;
    target.home_tab_shipin = null;
    target.home_tab_xiangce = null;
    target.home_tab_zhibo = null;
    target.home_tab_jigou = null;
  }
}
