/*
 * Generated binding code for ActDynameicDetails. bind looks up each required view in the source by
 * resource id, casts it to the declared field type and stores it on the target. It also attaches
 * debouncing click listeners to three of those views, each forwarding to the target's
 * OnViewClicked. unbind nulls every field that bind set, so it is meant to run after bind, once
 * the target's views are no longer needed.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.like.LikeButton;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

/**
 * The type parameter lets this binder serve ActDynameicDetails or any subclass, since it only
 * touches fields and the click method that the subclass inherits.
 */
public class ActDynameicDetails$$ViewBinder<T extends ActDynameicDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of returning null. The quoted text names the
    // field, and the method where there is one, so the failure says which binding broke.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (ErrorLayout) finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom, "field 'act_video_detail_bottom'");
    // The field is declared as a plain View, so the found view is stored without a castView step;
    // the cover below works the same way.
    target.act_video_detail_bottom = view;
    view = finder.findRequiredView(source, R.id.act_video_detail_cover, "field 'act_video_detail_cover' and method 'OnViewClicked'");
    target.act_video_detail_cover = view;
    // DebouncingOnClickListener suppresses a second click that follows quickly on one already
    // handled, so a fast double tap reaches OnViewClicked once. The target then tells the three
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text' and method 'OnViewClicked'");
    target.act_video_detail_bottom_text = (TextView) finder.castView(view, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_2_ll, "field 'act_video_detail_bottom_2_ll'");
    target.act_video_detail_bottom_2_ll = (LinearLayout) finder.castView(view, R.id.act_video_detail_bottom_2_ll, "field 'act_video_detail_bottom_2_ll'");
    view = finder.findRequiredView(source, R.id.act_video_detail_nsv, "field 'act_video_detail_nsv'");
    target.act_video_detail_nsv = (LinearLayout) finder.castView(view, R.id.act_video_detail_nsv, "field 'act_video_detail_nsv'");
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn' and method 'OnViewClicked'");
    target.act_video_detail_bottom_btn = (Button) finder.castView(view, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_collect, "field 'home_collect'");
    target.home_collect = (LikeButton) finder.castView(view, R.id.home_collect, "field 'home_collect'");
    view = finder.findRequiredView(source, R.id.home_zan, "field 'home_zan'");
    target.home_zan = (LikeButton) finder.castView(view, R.id.home_zan, "field 'home_zan'");
    view = finder.findRequiredView(source, R.id.home_share, "field 'home_share'");
    target.home_share = (LikeButton) finder.castView(view, R.id.home_share, "field 'home_share'");
  }

  /**
   * Clears the same eleven fields that bind assigned. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.act_video_detail_bottom = null;
    target.act_video_detail_cover = null;
    target.act_video_detail_bottom_text = null;
    target.act_video_detail_bottom_2_ll = null;
    target.act_video_detail_nsv = null;
    target.act_video_detail_bottom_btn = null;
    target.home_collect = null;
    target.home_zan = null;
    target.home_share = null;
  }
}
