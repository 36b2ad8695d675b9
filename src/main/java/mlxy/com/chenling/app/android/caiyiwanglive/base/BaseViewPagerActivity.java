/*
 * Builds a tabbed screen in TempActivity's setContentView(Bundle) hook. It sets the subclass
 * layout, finds the toolbar, tab strip and pager by id, and creates the ViewPageFragmentAdapter,
 * which attaches itself to pager and strip. It then calls the subclass hooks in a fixed order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.lf.tempcore.tempActivity.TempActivity;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.adapter.ViewPageFragmentAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.PagerSlidingTabStrip;

/**
 * 带ViewPager的页面基类: the layout of setLayoutId (with toolbar_top, pager_tabstrip and pager);
 * the subclass dresses the toolbar (setToolbarTop), adds the tabs (onSetupTabAdapter) and sets how
 * many pages stay alive (setScreenPageLimit).
 */
public abstract class BaseViewPagerActivity extends TempActivity {
    protected PagerSlidingTabStrip mTabStrip;
    protected ViewPager mViewPager;
    protected ViewPageFragmentAdapter mTabsAdapter;

    public abstract int setLayoutId();

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The layout must hold all three ids. With no pager, findViewById gives null and the
        // adapter constructor fails on pager.getContext().
        setContentView(setLayoutId());
        setToolbarTop((Toolbar) findViewById(R.id.toolbar_top));
        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pager_tabstrip);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mTabsAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mTabStrip, mViewPager);
        // Tabs are added only once the adapter is wired to strip and pager, so each addTab appears
        // at once. The page limit is set after the pages exist.
        onSetupTabAdapter(mTabsAdapter);
        setScreenPageLimit();
    }

    public abstract void setToolbarTop(Toolbar toolbarTop);

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);

    protected abstract void setScreenPageLimit();

    public ViewPager getPager() {
        return mViewPager;
    }
}
