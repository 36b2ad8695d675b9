/*
 * Connects the video details screen's fields to views in its inflated layout and sends clicks on
 * four of them to one handler. bind looks each view up by id through the Finder, which fails when
 * a required view is absent, and casts it where the field has a narrower type. For the cover, the
 * comment text, the bottom button and the back icon it also attaches a debouncing click listener
 * that forwards to OnViewClicked. unbind nulls all thirteen fields so the target no longer holds
 * view references.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActVideoDetails$$ViewBinder<T extends ActVideoDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only names the field, or field and method, in
   * the error raised when the id is missing from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.VideoView, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.VideoView, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.LoadingView, "field 'mLoadingView'");
    // mLoadingView, the bottom bar, the cover and actDetailsCon are declared as plain View, so the
    // found view is stored without a cast.
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom, "field 'act_video_detail_bottom'");
    target.act_video_detail_bottom = view;
    view = finder.findRequiredView(source, R.id.act_video_detail_cover, "field 'act_video_detail_cover' and method 'OnViewClicked'");
    target.act_video_detail_cover = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a rapid double tap on these views calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text' and method 'OnViewClicked'");
    target.act_video_detail_bottom_text = finder.castView(view, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_2_ll, "field 'act_video_detail_bottom_2_ll'");
    target.act_video_detail_bottom_2_ll = finder.castView(view, R.id.act_video_detail_bottom_2_ll, "field 'act_video_detail_bottom_2_ll'");
    view = finder.findRequiredView(source, R.id.act_video_detail_nsv, "field 'act_video_detail_nsv'");
    target.act_video_detail_nsv = finder.castView(view, R.id.act_video_detail_nsv, "field 'act_video_detail_nsv'");
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn' and method 'OnViewClicked'");
    target.act_video_detail_bottom_btn = finder.castView(view, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_details_con, "field 'actDetailsCon'");
    target.actDetailsCon = view;
    view = finder.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'OnViewClicked'");
    target.finsh = finder.castView(view, R.id.finsh, "field 'finsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_image_vedio, "field 'home_image_vedio'");
    target.home_image_vedio = finder.castView(view, R.id.home_image_vedio, "field 'home_image_vedio'");
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.mVideoView = null;
    target.mLoadingView = null;
    target.act_video_detail_bottom = null;
    target.act_video_detail_cover = null;
    target.act_video_detail_bottom_text = null;
    target.act_video_detail_bottom_2_ll = null;
    target.act_video_detail_nsv = null;
    target.act_video_detail_bottom_btn = null;
    target.actDetailsCon = null;
    target.finsh = null;
    target.home_image_vedio = null;
  }
}
