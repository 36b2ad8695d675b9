/*
 * Connects FragUpMoveMine's form views to its fields. The title and content fields are only looked
 * up. The image, category, area and submit controls also send their clicks to OnViewClicked, which
 * switches on getId to pick the action. unbind clears all six fields. FragUpMoveOther's binder
 * extends this one and calls bind and unbind here first, so these lookups run for both layouts.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpMove;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class FragUpMoveMine$$ViewBinder<T extends FragUpMoveMine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Title and content take no listener; they are read as text only when the form is submitted.
    view = finder.findRequiredView(source, R.id.up_move_title, "field 'up_move_title'");
    target.up_move_title = finder.castView(view, R.id.up_move_title, "field 'up_move_title'");
    view = finder.findRequiredView(source, R.id.up_move_content, "field 'up_move_content'");
    target.up_move_content = finder.castView(view, R.id.up_move_content, "field 'up_move_content'");
    // OnViewClicked can be overridden, so a subclass's version receives these clicks.
    // FragUpMoveOther passes the four ids it does not handle back to this class's switch.
    view = finder.findRequiredView(source, R.id.up_move_image, "field 'up_move_image' and method 'OnViewClicked'");
    target.up_move_image = finder.castView(view, R.id.up_move_image, "field 'up_move_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_move_class, "field 'up_move_class' and method 'OnViewClicked'");
    target.up_move_class = finder.castView(view, R.id.up_move_class, "field 'up_move_class'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_move_area, "field 'up_move_area' and method 'OnViewClicked'");
    target.up_move_area = finder.castView(view, R.id.up_move_area, "field 'up_move_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_move_submit, "field 'up_move_submit' and method 'OnViewClicked'");
    target.up_move_submit = finder.castView(view, R.id.up_move_submit, "field 'up_move_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // When the subclass binder unbinds, it calls this first and only then clears its own two
    // fields.
    target.up_move_title = null;
    target.up_move_content = null;
    target.up_move_image = null;
    target.up_move_class = null;
    target.up_move_area = null;
    target.up_move_submit = null;
  }
}
