/*
 * Binds three views of ActCheckFail's layout into that activity's fields and routes clicks on
 * fail_bottom to its OnViewClicked handler. unbind clears the same fields so the views are not
 * held after teardown.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckFail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActCheckFail$$ViewBinder<T extends ActCheckFail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field in that
        // message, so a layout missing any of these ids fails at bind time.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
        target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
        view = finder.findRequiredView(source, R.id.fail_bottom, "field 'fail_bottom' and method 'OnViewClicked'");
        target.fail_bottom = finder.castView(view, R.id.fail_bottom, "field 'fail_bottom'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been dispatched, so a quick double tap does not reach OnViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar_title = null;
        target.toolbar_top = null;
        target.fail_bottom = null;
    }
}
