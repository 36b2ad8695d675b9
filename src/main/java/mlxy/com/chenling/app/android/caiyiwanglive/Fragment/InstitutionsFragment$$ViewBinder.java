/*
 * Looks up the list and error views by id in source and assigns them to the target's mRecyclerView
 * and mErrorLayout; findRequiredView fails, naming the field, if either view is missing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class InstitutionsFragment$$ViewBinder<T extends InstitutionsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears both view references so the target holds no views after unbinding.
        target.mRecyclerView = null;
        target.mErrorLayout = null;
    }
}
