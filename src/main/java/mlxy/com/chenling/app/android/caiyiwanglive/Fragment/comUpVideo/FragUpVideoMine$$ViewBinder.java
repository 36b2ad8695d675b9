/*
 * Fills the seven view fields of the video-upload form from the layout and sends taps on five of
 * them to OnViewClicked. unbind sets every field back to null. Title and description are bound as
 * fields only, since they take typed text rather than taps.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpVideo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class FragUpVideoMine$$ViewBinder<T extends FragUpVideoMine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so every
    // layout used with this form, subclass layouts included, needs all seven ids.
    view = finder.findRequiredView(source, R.id.up_video_title, "field 'up_video_title'");
    target.up_video_title = finder.castView(view, R.id.up_video_title, "field 'up_video_title'");
    view = finder.findRequiredView(source, R.id.up_video_desc, "field 'up_video_desc'");
    target.up_video_desc = finder.castView(view, R.id.up_video_desc, "field 'up_video_desc'");
    view = finder.findRequiredView(source, R.id.up_video_cover, "field 'up_video_cover' and method 'OnViewClicked'");
    // castView casts the found view to the field's type, here SimpleDraweeView.
    target.up_video_cover = finder.castView(view, R.id.up_video_cover, "field 'up_video_cover'");
    // Each listener calls target.OnViewClicked, which is virtual, so a subclass override gets
    // these taps first; the debouncing base class ignores a tap that lands right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_video_file, "field 'up_video_file' and method 'OnViewClicked'");
    target.up_video_file = finder.castView(view, R.id.up_video_file, "field 'up_video_file'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_video_class, "field 'up_video_class' and method 'OnViewClicked'");
    target.up_video_class = finder.castView(view, R.id.up_video_class, "field 'up_video_class'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_video_area, "field 'up_video_area' and method 'OnViewClicked'");
    target.up_video_area = finder.castView(view, R.id.up_video_area, "field 'up_video_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_video_submit, "field 'up_video_submit' and method 'OnViewClicked'");
    target.up_video_submit = finder.castView(view, R.id.up_video_submit, "field 'up_video_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the fragment no longer holds the old view tree after unbind.
    target.up_video_title = null;
    target.up_video_desc = null;
    target.up_video_cover = null;
    target.up_video_file = null;
    target.up_video_class = null;
    target.up_video_area = null;
    target.up_video_submit = null;
  }
}
