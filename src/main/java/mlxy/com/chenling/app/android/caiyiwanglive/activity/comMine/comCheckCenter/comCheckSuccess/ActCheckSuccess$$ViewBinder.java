/*
 * Binds ActCheckSuccess's toolbar title, toolbar and back_home views into the activity and sends
 * clicks on back_home to OnViewClicked. unbind nulls all three fields.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckSuccess;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActCheckSuccess$$ViewBinder<T extends ActCheckSuccess> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
        target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
        // back_home is looked up once for both the field and the listener, so if the id is
        // missing, the error message names both.
        view = finder.findRequiredView(source, R.id.back_home, "field 'back_home' and method 'OnViewClicked'");
        target.back_home = finder.castView(view, R.id.back_home, "field 'back_home'");
        // Clicks pass through a debouncing listener, which ignores a second tap that arrives
        // before the first has been dispatched, so a quick double tap does not start two copies of
        // MainActivity1.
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
        target.back_home = null;
    }
}
