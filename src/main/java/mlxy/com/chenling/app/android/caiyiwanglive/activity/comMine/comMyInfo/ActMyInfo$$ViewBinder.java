/*
 * Wires ActMyInfo's annotated fields to the views of its inflated layout and sends clicks on four
 * of those views to the activity's OnViewClicked. bind must run after the layout is set and before
 * the fields are read. unbind clears every field it filled, so the activity no longer holds
 * references to its views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActMyInfo$$ViewBinder<T extends ActMyInfo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The description names both the field and the method because this view serves as the save
    // button and is also read as a field.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv' and method 'OnViewClicked'");
    target.toolbar_menu_tv = finder.castView(view, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap on save does not send the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_info_face, "field 'my_info_face' and method 'OnViewClicked'");
    target.my_info_face = finder.castView(view, R.id.my_info_face, "field 'my_info_face'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Nickname and phone are bound only as fields; neither gets a click listener.
    view = finder.findRequiredView(source, R.id.my_info_nickname, "field 'my_info_nickname'");
    target.my_info_nickname = finder.castView(view, R.id.my_info_nickname, "field 'my_info_nickname'");
    view = finder.findRequiredView(source, R.id.my_info_phone, "field 'my_info_phone'");
    target.my_info_phone = finder.castView(view, R.id.my_info_phone, "field 'my_info_phone'");
    view = finder.findRequiredView(source, R.id.my_info_sex, "field 'my_info_sex' and method 'OnViewClicked'");
    target.my_info_sex = finder.castView(view, R.id.my_info_sex, "field 'my_info_sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Birthday is clickable because its value is chosen in a date dialog rather than typed in.
    view = finder.findRequiredView(source, R.id.my_info_birthday, "field 'my_info_birthday' and method 'OnViewClicked'");
    target.my_info_birthday = finder.castView(view, R.id.my_info_birthday, "field 'my_info_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The last three fields are editable text views and are read only when the profile is saved.
    view = finder.findRequiredView(source, R.id.my_info_address, "field 'my_info_address'");
    target.my_info_address = finder.castView(view, R.id.my_info_address, "field 'my_info_address'");
    view = finder.findRequiredView(source, R.id.my_info_hobby, "field 'my_info_hobby'");
    target.my_info_hobby = finder.castView(view, R.id.my_info_hobby, "field 'my_info_hobby'");
    view = finder.findRequiredView(source, R.id.my_info_introduction, "field 'my_info_introduction'");
    target.my_info_introduction = finder.castView(view, R.id.my_info_introduction, "field 'my_info_introduction'");
  }

  /**
   * Clears the same eleven fields that bind filled.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_top = null;
    target.toolbar_title = null;
    target.toolbar_menu_tv = null;
    target.my_info_face = null;
    target.my_info_nickname = null;
    target.my_info_phone = null;
    target.my_info_sex = null;
    target.my_info_birthday = null;
    target.my_info_address = null;
    target.my_info_hobby = null;
    target.my_info_introduction = null;
  }
}
