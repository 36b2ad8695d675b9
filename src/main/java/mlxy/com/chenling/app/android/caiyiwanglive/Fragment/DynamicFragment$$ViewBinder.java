/*
 * Binds the fragment's recycler view and error layout from their layout ids into the target's
 * fields, and clears both fields again on unbind.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class DynamicFragment$$ViewBinder<T extends DynamicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required and then cast to the field's type; the quoted text
        // names the field in the error ButterKnife reports when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Once these references are nulled, fragment code that runs later must check mRecyclerView
        // for null, as setSwipeRefreshLoadedState does.
        target.mRecyclerView = null;
        target.mErrorLayout = null;
    }
}
