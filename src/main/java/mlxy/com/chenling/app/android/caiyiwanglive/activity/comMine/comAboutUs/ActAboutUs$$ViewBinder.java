/*
 * Connects the views of the ActAboutUs layout to the activity's fields by resource id, and clears
 * them again. bind looks up each of six ids in the source through the Finder, casts each view to
 * its field's declared type and stores it on the target. unbind sets the same six fields back to
 * null, so they read as null until bind runs again.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comAboutUs;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActAboutUs$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comAboutUs.ActAboutUs>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, so a missing id fails with a message
   * pointing at that field. castView then turns the found View into the field's type (Toolbar,
   * TextView or LinearLayout) without a cast written here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.adress, "field 'adress'");
    target.adress = finder.castView(view, R.id.adress, "field 'adress'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.call, "field 'call'");
    target.call = finder.castView(view, R.id.call, "field 'call'");
  }

  /**
   * Drops every bound view reference so the target no longer holds these views; any later use of
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.adress = null;
    target.title = null;
    target.phone = null;
    target.call = null;
  }
}
