/*
 * Keeps an ordered list of page entries and, in step with it, one tab view per page in the
 * PagerSlidingTabStrip. The constructor makes this the ViewPager's adapter and hands the pager to
 * the strip, so each later addTab shows up in both. Pages are not built ahead of time: getItem
 * creates the stored fragment class by name, with its stored arguments, whenever the pager asks
 * for that position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.widget.PagerSlidingTabStrip;

/**
 * The pages of a tabbed screen: addTab adds a page (a fragment class and its arguments) and its tab
 * to the strip, in order. The tab view is the layout of setLayoutId (set before the first addTab)
 * or base_viewpage_fragment_tab_item; its tab_title shows the title.
 */
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {
    private final Context mContext;
    protected PagerSlidingTabStrip mPagerStrip;
    private final ViewPager mViewPager;
    private final ArrayList<ViewPageInfo> mTabs = new ArrayList<>();
    private int layoutId = 0;

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm);
        mContext = pager.getContext();
        mPagerStrip = pageStrip;
        mViewPager = pager;
        // Attaching itself here means callers only add tabs; until the first addTab the pager has
        // zero pages.
        mViewPager.setAdapter(this);
        mPagerStrip.setViewPager(mViewPager);
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        ViewPageInfo viewPageInfo = new ViewPageInfo(new TabViewInfo(title, tag), clss, args);
        // A layoutId of 0 means none was set, so the default tab layout is used. The view is
        // inflated without a parent, and the strip places it.
        View v = LayoutInflater.from(mContext).inflate(
                layoutId != 0 ? layoutId : R.layout.base_viewpage_fragment_tab_item, null, false);
        TextView titleText = (TextView) v.findViewById(R.id.tab_title);
        titleText.setText(title);
        mPagerStrip.addTab(v);
        // The strip tab is added before the page entry, and notifyDataSetChanged follows, so
        // getCount grows by one per call. Tab index and page index stay equal as long as tabs come
        // only through here.
        mTabs.add(viewPageInfo);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        ViewPageInfo info = mTabs.get(position);
        // Each call builds a new instance from the class name, so the class needs the public
        // no-argument constructor that Fragment.instantiate requires.
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).tab.title;
    }

    /**
     * Fixed record of one page: its tab info, the fragment class to create and the arguments to
     * give it.
     */
    private static final class ViewPageInfo {
        final TabViewInfo tab;
        final Class<?> clss;
        final Bundle args;

        ViewPageInfo(TabViewInfo tab, Class<?> clss, Bundle args) {
            this.tab = tab;
            this.clss = clss;
            this.args = args;
        }
    }
}
