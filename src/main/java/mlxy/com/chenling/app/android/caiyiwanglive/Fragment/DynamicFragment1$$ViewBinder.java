/*
 * Binds the fragment's recycler view and error layout by id from the given source in bind, and
 * unbind clears both fields again.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class DynamicFragment1$$ViewBinder<T extends DynamicFragment1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so a
    // layout without either id breaks binding at once.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mErrorLayout = null;
  }
}
