/*
 * Extends the base list-activity binder. bind lets the parent bind its own fields first, then puts
 * a debouncing click listener on up_money that forwards to ActMyMoney.OnViewClicked. No field
 * stores that view, so unbind only needs the parent's cleanup.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.TempMonenyListActivity$$ViewBinder;

public class ActMyMoney$$ViewBinder<T extends ActMyMoney> extends TempMonenyListActivity$$ViewBinder<T>  {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so inherited fields exist before this subclass adds its
        // listener.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.up_money, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}
