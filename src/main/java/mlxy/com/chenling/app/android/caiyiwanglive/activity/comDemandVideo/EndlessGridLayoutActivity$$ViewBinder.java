/*
 * Binds EndlessGridLayoutActivity's two view fields. bind looks up recycler_view and error_layout
 * in the source, fails with the field name if either is missing, and casts them to LRecyclerView
 * and ErrorLayout. unbind clears both fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class EndlessGridLayoutActivity$$ViewBinder<T extends EndlessGridLayoutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = (ErrorLayout) finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind both fields are null, which is why the activity checks mRecyclerView for
        // null before finishing a refresh.
        target.mRecyclerView = null;
        target.mErrorLayout = null;
    }
}
