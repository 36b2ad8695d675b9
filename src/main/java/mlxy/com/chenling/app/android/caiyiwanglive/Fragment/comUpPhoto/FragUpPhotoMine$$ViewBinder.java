/*
 * Connects FragUpPhotoMine's album form views to its fields. The name and remark fields are only
 * looked up. The images, category, area and submit controls also send their clicks to
 * OnViewClicked, which switches on the view id. unbind clears all six fields. Every lookup is
 * required, so the inflated layout must hold every id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class FragUpPhotoMine$$ViewBinder<T extends FragUpPhotoMine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Name and remark take no listener; they are read as text only at submit time.
    view = finder.findRequiredView(source, R.id.up_photo_name, "field 'up_photo_name'");
    target.up_photo_name = finder.castView(view, R.id.up_photo_name, "field 'up_photo_name'");
    view = finder.findRequiredView(source, R.id.up_photo_remark, "field 'up_photo_remark'");
    target.up_photo_remark = finder.castView(view, R.id.up_photo_remark, "field 'up_photo_remark'");
    // up_photo_images is a text control, not an image view. It shows the count of picked images,
    // and tapping it opens the picker again to add more.
    view = finder.findRequiredView(source, R.id.up_photo_images, "field 'up_photo_images' and method 'OnViewClicked'");
    target.up_photo_images = finder.castView(view, R.id.up_photo_images, "field 'up_photo_images'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_photo_class, "field 'up_photo_class' and method 'OnViewClicked'");
    target.up_photo_class = finder.castView(view, R.id.up_photo_class, "field 'up_photo_class'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_photo_area, "field 'up_photo_area' and method 'OnViewClicked'");
    target.up_photo_area = finder.castView(view, R.id.up_photo_area, "field 'up_photo_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Submit starts the check and the two-step upload. The debouncing listener keeps a quick
    // double tap from starting it twice.
    view = finder.findRequiredView(source, R.id.up_photo_submit, "field 'up_photo_submit' and method 'OnViewClicked'");
    target.up_photo_submit = finder.castView(view, R.id.up_photo_submit, "field 'up_photo_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six bound views. The picked images and ids are fields of the fragment itself and
   * are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.up_photo_name = null;
    target.up_photo_remark = null;
    target.up_photo_images = null;
    target.up_photo_class = null;
    target.up_photo_area = null;
    target.up_photo_submit = null;
  }
}
