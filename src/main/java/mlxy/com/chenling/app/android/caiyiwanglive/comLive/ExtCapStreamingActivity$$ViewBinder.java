/*
 * Binds ExtCapStreamingActivity's views: bind looks up four views by id in source, casts each into
 * the matching field of target, and sends taps on the close view through a debouncing listener to
 * OnViewClicked; unbind sets the four fields back to null.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLive;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ExtCapStreamingActivity$$ViewBinder<T extends ExtCapStreamingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ext_streaming_status, "field 'ext_streaming_status'");
    target.ext_streaming_status = finder.castView(view, R.id.ext_streaming_status, "field 'ext_streaming_status'");
    view = finder.findRequiredView(source, R.id.ext_streaming_url, "field 'ext_streaming_url'");
    target.ext_streaming_url = finder.castView(view, R.id.ext_streaming_url, "field 'ext_streaming_url'");
    view = finder.findRequiredView(source, R.id.ext_streaming_rcv, "field 'ext_streaming_rcv'");
    target.ext_streaming_rcv = finder.castView(view, R.id.ext_streaming_rcv, "field 'ext_streaming_rcv'");
    // The description names both the field and OnViewClicked, because this one view feeds both.
    view = finder.findRequiredView(source, R.id.ext_streaming_close, "field 'ext_streaming_close' and method 'OnViewClicked'");
    target.ext_streaming_close = finder.castView(view, R.id.ext_streaming_close, "field 'ext_streaming_close'");
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the close view.
    target.ext_streaming_status = null;
    target.ext_streaming_url = null;
    target.ext_streaming_rcv = null;
    target.ext_streaming_close = null;
  }
}
