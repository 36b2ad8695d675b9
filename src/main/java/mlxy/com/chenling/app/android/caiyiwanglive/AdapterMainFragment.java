/*
 * Serves a ViewPager its pages by position from a fragment list the caller passes in; the list is
 * kept by reference, so its order fixes the page order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class AdapterMainFragment extends FragmentStatePagerAdapter {


    private Context mContext;
    private List<Fragment> mListItems;

    public AdapterMainFragment(FragmentManager fm, Context context, List<Fragment> Data) {
        super(fm);
        mContext = context;
        mListItems = Data;
    }

    @Override
    public Fragment getItem(int position) {

        // The pager supplies a position below getCount; the list must be non-null here even though
        // getCount allows null.
        return mListItems.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for one.
        return mListItems == null ? 0 : mListItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }



}
