/*
 * Connects InstitutionsTypeGridLayoutActivity's view fields to the views with matching ids. It
 * also routes clicks on the hot tab, the other tab and the back button to the activity's
 * OnViewClicked. bind fills all eleven fields in sequence and attaches the three click listeners
 * as it goes; unbind clears the same eleven fields so the activity no longer refers to the views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class InstitutionsTypeGridLayoutActivity$$ViewBinder<T extends InstitutionsTypeGridLayoutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description if the id is
   * absent from source, so every listed id must exist in the layout; castView then casts the view
   * to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view_type, "field 'viewType'");
    target.viewType = finder.castView(view, R.id.recycler_view_type, "field 'viewType'");
    view = finder.findRequiredView(source, R.id.hot, "field 'hot' and method 'OnViewClicked'");
    target.hot = finder.castView(view, R.id.hot, "field 'hot'");
    // The debouncing listener suppresses rapid repeat clicks before passing the clicked view to
    // OnViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_type, "field 'hot_type'");
    target.hot_type = finder.castView(view, R.id.hot_type, "field 'hot_type'");
    view = finder.findRequiredView(source, R.id.hot_view, "field 'hot_view'");
    // hot_view and new_view are declared as plain View, so the found view is assigned without a
    // cast.
    target.hot_view = view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'OnViewClicked'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_type, "field 'new_type'");
    target.new_type = finder.castView(view, R.id.new_type, "field 'new_type'");
    view = finder.findRequiredView(source, R.id.new_view, "field 'new_view'");
    target.new_view = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'OnViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_typestudio_type, "field 'typestudioType'");
    target.typestudioType = finder.castView(view, R.id.recycler_typestudio_type, "field 'typestudioType'");
  }

  /**
   * Nulls exactly the eleven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.viewType = null;
    target.hot = null;
    target.hot_type = null;
    target.hot_view = null;
    target.relativeLayout = null;
    target.new_type = null;
    target.new_view = null;
    target.back = null;
    target.typestudioType = null;
  }
}
