/*
 * Binds the toolbar title and toolbar views of ActCheckLoading's layout into that activity's
 * fields and nulls them in unbind. Unlike the fail and success binders, it attaches no click
 * listener.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckLoading;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActCheckLoading$$ViewBinder<T extends ActCheckLoading> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the layout, and castView throws if the view
        // does not match the field's type.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
        target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.toolbar_top = null;
    }
}
