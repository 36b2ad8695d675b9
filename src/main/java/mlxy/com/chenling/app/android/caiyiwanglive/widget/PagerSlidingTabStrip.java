/*
 * Puts each tab into one horizontal LinearLayout with equal weight. currentPosition is the shared
 * state read by updateTabStyles, which sets the selected state and title color, and by onDraw,
 * which draws the indicator under that child. setViewPager subscribes to page changes and syncs to
 * the pager's current item at once. Each tab's index is the child count at the time addTab is
 * called, so tabs must be added in page order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * A row of tab views with a line under the current one. Tapping a tab turns the ViewPager to it
 * (when one is set with setViewPager) and tells the OnClickTabListener; the current tab follows
 * the pager, or setCurrentPosition when there is no pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private LinearLayout tabsContainer;
    private ViewPager pager;
    private OnClickTabListener mOnClickTabListener;
    /**
     * Index into tabsContainer's children. It may be past the last tab, for example when set
     * before tabs are added; then no tab is styled as selected and no indicator is drawn.
     */
    private int currentPosition = 0;
    private Paint indicatorPaint;
    private int indicatorHeight;
    private int selectedTextColor;
    private int textColor;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill-viewport stretches the container to the strip's width, so a few weighted tabs share
        // the full width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator is 2 dp in pixels; at density 3 it is 6 px.
        indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        selectedTextColor = ContextCompat.getColor(context, R.color.colorAccent);
        textColor = ContextCompat.getColor(context, R.color.gray_text);
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(selectedTextColor);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Page changes from swiping or setCurrentItem move the highlight through this listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        setCurrentPosition(pager.getCurrentItem());
    }

    public void addTab(View tab) {
        // The index is fixed when the tab is added; after removeAllTab, numbering starts again at
        // 0.
        final int index = tabsContainer.getChildCount();
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager != null) {
                    // The click itself does not set currentPosition. With a pager it arrives
                    // through onPageSelected; without one the caller must call setCurrentPosition.
                    pager.setCurrentItem(index);
                }
                if (mOnClickTabListener != null) {
                    mOnClickTabListener.onClickTab(v, index);
                }
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the width.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        // Styling right away gives the new tab the right color even when it is the current
        // position.
        updateTabStyles();
    }

    public void removeAllTab() {
        tabsContainer.removeAllViews();
        // The indicator disappears because no child is left to draw under.
        currentPosition = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        updateTabStyles();
        invalidate();
    }

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        mOnClickTabListener = onClickTabListener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == currentPosition);
            // Tabs without a TextView of id tab_title only get the selected state.
            View title = tab.findViewById(R.id.tab_title);
            if (title instanceof TextView) {
                ((TextView) title).setTextColor(i == currentPosition ? selectedTextColor : textColor);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is skipped in the layout editor and when the position has no tab.
        if (isInEditMode() || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        int height = getHeight();
        // The bar spans the current tab's left and right edges along the bottom indicatorHeight
        // pixels of the strip.
        canvas.drawRect(currentTab.getLeft(), height - indicatorHeight, currentTab.getRight(), height, indicatorPaint);
    }

    /**
     * The listener gets the tapped view and its index, after the pager has been asked to turn.
     */
    public interface OnClickTabListener {
        void onClickTab(View tab, int index);
    }
}
