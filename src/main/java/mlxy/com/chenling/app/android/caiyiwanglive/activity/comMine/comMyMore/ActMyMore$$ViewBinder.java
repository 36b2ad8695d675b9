/*
 * Wires ActMyMore to its layout. bind looks up the title, toolbar and version views by id and
 * stores them in the activity's fields. It also attaches one debounced listener to each of four
 * rows, all forwarding to onViewClicked, which tells them apart by view id. unbind clears the
 * three view fields again.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyMore;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * ActMyMore绑定
 */

public class ActMyMore$$ViewBinder<T extends ActMyMore> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails with an error naming the given field when the id is missing from
        // the layout, and castView checks that the view has the field's type.
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");

        view = (View) finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
        target.toolbar_top = (Toolbar) finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");

        view = (View) finder.findRequiredView(source, R.id.banben, "field 'banben'");
        target.banben = (TextView) finder.castView(view, R.id.banben, "field 'banben'");

        view = (View) finder.findRequiredView(source, R.id.more_help, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.more_about_us, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.more_clean_cache, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });

        view = (View) finder.findRequiredView(source, R.id.more_update, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });

    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay set on the views.
        target.toolbar_title = null;
        target.toolbar_top = null;
        target.banben = null;
    }
}
