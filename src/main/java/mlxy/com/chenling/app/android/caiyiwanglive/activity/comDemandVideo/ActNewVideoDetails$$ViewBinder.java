/*
 * Binds the views of ActNewVideoDetails from its layout into the activity's fields, and clears
 * them again. bind looks up each id and casts it where the field type needs a cast. For the cover,
 * bottom text, bottom button and finsh views it also installs a click listener that forwards the
 * clicked view to target.OnViewClicked, which tells them apart by id. unbind nulls the same eleven
 * fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.devlin_n.videoplayer.player.IjkVideoView;
import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class ActNewVideoDetails$$ViewBinder<T extends ActNewVideoDetails> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. findRequiredView fails with the quoted field description
    // when an id is absent, so each of these ids must exist in the layout.
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    view = finder.findRequiredView(source, R.id.player, "field 'ijkVideoView'");
    target.ijkVideoView = finder.castView(view, R.id.player, "field 'ijkVideoView'");
    // The bottom bar and the cover are declared as plain View, so the found view is assigned
    // without castView.
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom, "field 'act_video_detail_bottom'");
    target.act_video_detail_bottom = view;
    view = finder.findRequiredView(source, R.id.act_video_detail_cover, "field 'act_video_detail_cover' and method 'OnViewClicked'");
    target.act_video_detail_cover = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0
        );
      }
    });
    // The description names both the field and OnViewClicked because this one view feeds both of
    // them.
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text' and method 'OnViewClicked'");
    target.act_video_detail_bottom_text = finder.castView(view, R.id.act_video_detail_bottom_text, "field 'act_video_detail_bottom_text'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_2_ll, "field 'act_video_detail_bottom_2_ll'");
    target.act_video_detail_bottom_2_ll = finder.castView(view, R.id.act_video_detail_bottom_2_ll, "field 'act_video_detail_bottom_2_ll'");
    view = finder.findRequiredView(source, R.id.act_video_detail_nsv, "field 'act_video_detail_nsv'");
    target.act_video_detail_nsv = finder.castView(view, R.id.act_video_detail_nsv, "field 'act_video_detail_nsv'");
    view = finder.findRequiredView(source, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn' and method 'OnViewClicked'");
    target.act_video_detail_bottom_btn = finder.castView(view, R.id.act_video_detail_bottom_btn, "field 'act_video_detail_bottom_btn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0
        );
      }
    });
    // actDetailsCon is also a plain View and takes no listener.
    view = finder.findRequiredView(source, R.id.act_details_con, "field 'actDetailsCon'");
    target.actDetailsCon = view;
    view = finder.findRequiredView(source, R.id.finsh, "field 'finsh' and method 'OnViewClicked'");
    target.finsh = finder.castView(view, R.id.finsh, "field 'finsh'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mErrorLayout = null;
    target.ijkVideoView = null;
    target.act_video_detail_bottom = null;
    target.act_video_detail_cover = null;
    target.act_video_detail_bottom_text = null;
    target.act_video_detail_bottom_2_ll = null;
    target.act_video_detail_nsv = null;
    target.act_video_detail_bottom_btn = null;
    target.actDetailsCon = null;
    target.finsh = null;
  }
}
