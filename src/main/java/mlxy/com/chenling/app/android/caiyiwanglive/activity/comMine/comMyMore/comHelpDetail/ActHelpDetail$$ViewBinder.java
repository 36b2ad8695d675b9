/*
 * Butter Knife binder for ActHelpDetail: bind looks up the toolbar title, the toolbar and the two
 * help text views by id and writes them into the activity's fields, and unbind clears the same
 * four fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpDetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ActHelpDetail$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore.comHelpDetail.ActHelpDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the field if its id is absent from the
   * layout, so the layout must contain all four views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_content, "field 'title_content'");
    target.title_content = finder.castView(view, R.id.title_content, "field 'title_content'");
  }

  /**
   * Nulling the fields drops the view references the activity holds.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar_top = null;
    target.title = null;
    target.title_content = null;
  }
}
