/*
 * Connects ActUpMainAddress's @Bind fields to views. bind looks up toolbar_title and toolbar_top
 * in source through the ButterKnife finder, failing with the quoted field name if either id is
 * absent, and casts each view to its field type. unbind nulls both fields so the activity no
 * longer holds those views.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActUpMainAddress$$ViewBinder<T extends mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter.ActUpMainAddress> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
        target.toolbar_top = (Toolbar) finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.toolbar_top = null;
    }
}
