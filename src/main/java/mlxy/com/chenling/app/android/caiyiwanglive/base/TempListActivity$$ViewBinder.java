/*
 * Butter Knife binder for TempListActivity. bind looks up each required view of the inflated
 * layout by id and stores it in the matching protected field, cast to that field's type. unbind
 * sets each of those fields back to null, so the activity no longer holds its views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class TempListActivity$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.base.TempListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing. The layout must
    // therefore hold all eleven of these views.
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbarTop'");
    // castView checks the view against the field's type and reports the id and field name when
    // they do not match.
    target.toolbarTop = finder.castView(view, R.id.toolbar_top, "field 'toolbarTop'");
    view = finder.findRequiredView(source, R.id.line_one, "field 'line_one'");
    // line_one and line_other are plain View fields, so the found view is stored with no cast.
    target.line_one = view;
    view = finder.findRequiredView(source, R.id.line_other, "field 'line_other'");
    target.line_other = view;
    view = finder.findRequiredView(source, R.id.search_ly, "field 'search_ly'");
    target.search_ly = finder.castView(view, R.id.search_ly, "field 'search_ly'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mSearchEt'");
    target.mSearchEt = finder.castView(view, R.id.et_search, "field 'mSearchEt'");
    view = finder.findRequiredView(source, R.id.dialog_search_send, "field 'mSearchSend'");
    target.mSearchSend = finder.castView(view, R.id.dialog_search_send, "field 'mSearchSend'");
    view = finder.findRequiredView(source, R.id.iv_clear_search, "field 'mIvClearSearch'");
    target.mIvClearSearch = finder.castView(view, R.id.iv_clear_search, "field 'mIvClearSearch'");
    view = finder.findRequiredView(source, R.id.searc_view, "field 'searc_view'");
    target.searc_view = finder.castView(view, R.id.searc_view, "field 'searc_view'");
    view = finder.findRequiredView(source, R.id.xianshi_tv, "field 'xianshi_tv'");
    target.xianshi_tv = finder.castView(view, R.id.xianshi_tv, "field 'xianshi_tv'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order they were bound. Any use of them after unbind throws
    // NullPointerException.
    target.toolbarTop = null;
    target.line_one = null;
    target.line_other = null;
    target.search_ly = null;
    target.mSearchEt = null;
    target.mSearchSend = null;
    target.mIvClearSearch = null;
    target.searc_view = null;
    target.xianshi_tv = null;
    target.mRecyclerView = null;
    target.mErrorLayout = null;
  }
}
