/*
 * Binds DetailListPlayer's layout views to its fields and routes three clicks to its OnViewClicked
 * handler, then releases those fields on unbind. bind finds each required view in source by id,
 * casts it to the field's type and stores it in the target. The close button, the bottom button
 * and the bottom text each get a debouncing listener that passes the clicked view to
 * OnViewClicked, which tells them apart by id. unbind nulls the six fields bind set; the bottom
 * text view was never stored, so only its listener remains.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class DetailListPlayer$$ViewBinder<T extends DetailListPlayer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.detail_player, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detail_player, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.activity_detail_player, "field 'activityDetailPlayer'");
    target.activityDetailPlayer = finder.castView(view, R.id.activity_detail_player, "field 'activityDetailPlayer'");
    // The close view both fills the back field and gets a click listener, so the description names
    // both uses; ButterKnife puts this text in the error it raises when the view is missing.
    view = finder.findRequiredView(source, R.id.finsh, "field 'back' and method 'OnViewClicked'");
    target.back = finder.castView(view, R.id.finsh, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn' and method 'OnViewClicked'");
    target.act_video_detail_bottom_btn = finder.castView(view, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Only a listener is attached here, so unbind has no field to clear for this view.
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.detailPlayer = null;
    target.activityDetailPlayer = null;
    target.back = null;
    target.act_video_detail_bottom_btn = null;
  }
}
