/*
 * Binds PhotoAlbumFragment's recycler view and error layout from the inflated source by resource
 * id, then nulls both fields on unbind. Each view is looked up as required and cast to its field's
 * type; the quoted strings name the field in the finder's messages.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import android.view.View;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.error.ErrorLayout;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;

public class PhotoAlbumFragment$$ViewBinder<T extends PhotoAlbumFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout=finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");

    }

    /**
     * Nulls both fields so the fragment keeps no references to the old views.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mErrorLayout = null;

    }


}
