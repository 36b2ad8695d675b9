/*
 * Connects ActDynameicTypeGridLayoutActivity's annotated fields to views of its layout and routes
 * their clicks. bind looks up each id with findRequiredView, casts the view to the field's type
 * and stores it in the target. The hot tab, the new tab container and the back button also get a
 * DebouncingOnClickListener that forwards to the target's OnViewClicked. unbind clears the same
 * ten fields so the activity keeps no view references afterwards.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class ActDynameicTypeGridLayoutActivity$$ViewBinder<T extends ActDynameicTypeGridLayoutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view_type, "field 'viewType'");
    target.viewType = finder.castView(view, R.id.recycler_view_type, "field 'viewType'");
    view = finder.findRequiredView(source, R.id.hot, "field 'hot' and method 'OnViewClicked'");
    target.hot = finder.castView(view, R.id.hot, "field 'hot'");
    // DebouncingOnClickListener drops clicks that arrive before its enabled flag is reset on the
    // next main-thread pass, so a quick double tap reaches OnViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hot_type, "field 'hot_type'");
    target.hot_type = finder.castView(view, R.id.hot_type, "field 'hot_type'");
    view = finder.findRequiredView(source, R.id.hot_view, "field 'hot_view'");
    // hot_view and new_view are plain View fields, so no cast is needed.
    target.hot_view = view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'OnViewClicked'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Must mirror bind: every field assigned there is nulled here.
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
