/*
 * Feeds a pager from a list of fragments the caller builds: each page position returns the
 * fragment at that index, and a null list gives zero pages. FragmentStatePagerAdapter may destroy
 * pages that are out of view and later ask for them again by position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.holder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a caller-owned list of fragments, kept by reference.
 */
public class AdapterActHomeFragment extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<Fragment> mListItems;

    public AdapterActHomeFragment(FragmentManager fm, Context context, List<Fragment> Data) {
        super(fm);
        mContext = context;
        mListItems = Data;
    }

    @Override
    public Fragment getItem(int position) {
        return mListItems.get(position);
    }

    @Override
    public int getCount() {
        return mListItems == null ? 0 : mListItems.size();
    }
}
