/*
 * Binds an ActMyWork to its inflated views. bind looks up each required view by resource id and
 * casts it into the matching target field. For the three row layouts it also attaches a debouncing
 * click listener that forwards to the activity's OnViewClicked. unbind clears the same eight
 * fields. bind must run before the activity reads any of these fields, because they stay null
 * until then.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyWork;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class ActMyWork$$ViewBinder<T extends ActMyWork> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. After a row layout is cast, it still holds that
        // view so the listener can be attached to it.
        View view;
        // findRequiredView throws if the id is missing from source. The quoted description names
        // the field in that error message.
        view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
        target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
        view = finder.findRequiredView(source, R.id.dongtai_tv, "field 'dongtai_tv'");
        target.dongtai_tv = finder.castView(view, R.id.dongtai_tv, "field 'dongtai_tv'");
        view = finder.findRequiredView(source, R.id.shipin_tv, "field 'shipin_tv'");
        target.shipin_tv = finder.castView(view, R.id.shipin_tv, "field 'shipin_tv'");
        view = finder.findRequiredView(source, R.id.xiangce_tv, "field 'xiangce_tv'");
        target.xiangce_tv = finder.castView(view, R.id.xiangce_tv, "field 'xiangce_tv'");
        // This description names both the field and the handler, because this view is stored and
        // also wired to OnViewClicked.
        view = finder.findRequiredView(source, R.id.dongtai_ly, "field 'dongtai_ly' and method 'OnViewClicked'");
        target.dongtai_ly = finder.castView(view, R.id.dongtai_ly, "field 'dongtai_ly'");
        // The debouncing listener drops rapid repeat clicks before doClick runs. OnViewClicked
        // then tells the three rows apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.xiangce_ly, "field 'xiangce_ly' and method 'OnViewClicked'");
        target.xiangce_ly = finder.castView(view, R.id.xiangce_ly, "field 'xiangce_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shipin_ly, "field 'shipin_ly' and method 'OnViewClicked'");
        target.shipin_ly = finder.castView(view, R.id.shipin_ly, "field 'shipin_ly'");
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
        // Each field set in bind is nulled here, so the activity keeps no view references. The
        // click listeners stay attached to the views themselves.
        target.mViewPager = null;
        target.toolbar_top = null;
        target.dongtai_tv = null;
        target.shipin_tv = null;
        target.xiangce_tv = null;
        target.dongtai_ly = null;
        target.xiangce_ly = null;
        target.shipin_ly = null;
    }
}
