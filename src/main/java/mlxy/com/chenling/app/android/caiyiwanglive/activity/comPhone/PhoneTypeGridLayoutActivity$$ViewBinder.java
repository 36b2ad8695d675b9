/*
 * Binds the activity's view fields to views found by resource ID, attaches a click handler to
 * three of them, and clears the fields again on unbind. Each lookup uses findRequiredView, whose
 * description string names the field and any method for ButterKnife's error message. castView then
 * gives the field its declared type. Clicks on back, hot and relativeLayout all go through
 * DebouncingOnClickListener to the single OnViewClicked method, which switches on the view ID.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class PhoneTypeGridLayoutActivity$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneTypeGridLayoutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view_type, "field 'viewType'");
    target.viewType = finder.castView(view, R.id.recycler_view_type, "field 'viewType'");
    // The view just found is both stored in the field and given the listener, so field and handler
    // refer to the same view.
    view = finder.findRequiredView(source, R.id.hot, "field 'hot' and method 'OnViewClicked'");
    target.hot = finder.castView(view, R.id.hot, "field 'hot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hot_type, "field 'hot_type'");
    target.hot_type = finder.castView(view, R.id.hot_type, "field 'hot_type'");
    view = finder.findRequiredView(source, R.id.hot_view, "field 'hot_view'");
    // hot_view is declared as a plain View, so it is assigned without castView; new_view below is
    // handled the same way.
    target.hot_view = view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'OnViewClicked'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.new_type, "field 'new_type'");
    target.new_type = finder.castView(view, R.id.new_type, "field 'new_type'");
    view = finder.findRequiredView(source, R.id.new_view, "field 'new_view'");
    target.new_view = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'OnViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Nulls exactly the ten fields that bind assigned; the click listeners stay on the views
   * themselves.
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
  }
}
