package com.lf.tempcore.tempViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the ViewPager the app's tab screens declare in
 * their layouts; pages turn by swipe and by setCurrentItem.
 */
public class TempSideSlipViewPager extends ViewPager {
    public TempSideSlipViewPager(Context context) {
        super(context);
    }

    public TempSideSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
