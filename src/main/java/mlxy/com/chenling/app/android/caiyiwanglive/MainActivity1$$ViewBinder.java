/*
 * Connects MainActivity1's view fields to views found in a layout source and sends clicks on five
 * of them to the activity's onClick. bind looks up each id as required, casts it to the field's
 * declared type, and gives each clickable row a debouncing listener. unbind, which must follow
 * bind, sets every field that bind filled back to null so the activity no longer holds the views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

public class MainActivity1$$ViewBinder<T extends MainActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is only needed until its field and
    // any listener are set.
    View view;
    // Each lookup is required, so a missing id throws with the quoted description; the layout must
    // contain all twelve ids bound here.
    view = finder.findRequiredView(source, R.id.main_vp, "field 'mainVp'");
    // castView turns the plain View into the field's own type, here the side-slip pager.
    target.mainVp = finder.castView(view, R.id.main_vp, "field 'mainVp'");
    view = finder.findRequiredView(source, R.id.main_index_image, "field 'mainIndexImage'");
    target.mainIndexImage = finder.castView(view, R.id.main_index_image, "field 'mainIndexImage'");
    view = finder.findRequiredView(source, R.id.main_index_tv, "field 'mainIndexTv'");
    target.mainIndexTv = finder.castView(view, R.id.main_index_tv, "field 'mainIndexTv'");
    // The description names both the field and onClick because this view is stored and also given
    // a listener.
    view = finder.findRequiredView(source, R.id.main_index_table, "field 'mainIndexTable' and method 'onClick'");
    target.mainIndexTable = finder.castView(view, R.id.main_index_table, "field 'mainIndexTable'");
    // The debouncing listener guards against repeated quick taps before passing the view to
    // onClick, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_my_image, "field 'mainMyImage'");
    target.mainMyImage = finder.castView(view, R.id.main_my_image, "field 'mainMyImage'");
    view = finder.findRequiredView(source, R.id.main_my_text, "field 'mainMyText'");
    target.mainMyText = finder.castView(view, R.id.main_my_text, "field 'mainMyText'");
    view = finder.findRequiredView(source, R.id.main_my_table, "field 'mainMyTable' and method 'onClick'");
    target.mainMyTable = finder.castView(view, R.id.main_my_table, "field 'mainMyTable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_shopping_image, "field 'mainShoppingImage'");
    target.mainShoppingImage = finder.castView(view, R.id.main_shopping_image, "field 'mainShoppingImage'");
    // The cart count text is only stored in a field and gets no click listener.
    view = finder.findRequiredView(source, R.id.shape_home_car_num_text, "field 'shapeHomeCarNumText'");
    target.shapeHomeCarNumText = finder.castView(view, R.id.shape_home_car_num_text, "field 'shapeHomeCarNumText'");
    view = finder.findRequiredView(source, R.id.main_shopping_table, "field 'mainShoppingTable' and method 'onClick'");
    target.mainShoppingTable = finder.castView(view, R.id.main_shopping_table, "field 'mainShoppingTable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field keeps its underscore name as declared in the activity, and the description string
    // uses the same name.
    view = finder.findRequiredView(source, R.id.main_index_dongtai, "field 'main_index_dongtai' and method 'onClick'");
    target.main_index_dongtai = finder.castView(view, R.id.main_index_dongtai, "field 'main_index_dongtai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_index_bisai, "field 'main_index_bisai' and method 'onClick'");
    target.main_index_bisai = finder.castView(view, R.id.main_index_bisai, "field 'main_index_bisai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mainVp = null;
    target.mainIndexImage = null;
    target.mainIndexTv = null;
    target.mainIndexTable = null;
    target.mainMyImage = null;
    target.mainMyText = null;
    target.mainMyTable = null;
    target.mainShoppingImage = null;
    target.shapeHomeCarNumText = null;
    target.mainShoppingTable = null;
    target.main_index_dongtai = null;
    target.main_index_bisai = null;
  }
}
