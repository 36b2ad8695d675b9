/*
 * Lays out a list of gifts either as one four-column grid or as pages of eight in a ViewPager with
 * one dot per page, and tracks one selected gift across all of them. init picks the layout and
 * builds one GiftAdapter per grid, kept in mAdapters. A tap in any adapter stores the gift's id in
 * mSelectedId, redraws every adapter and passes the gift's fields to the listener. Calling init
 * again replaces the gifts and clears the selection.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.base.SuperViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.GiftModel;
import mlxy.com.chenling.app.android.caiyiwanglive.config.BaseUriConfig;

/**
 * The live room's gift panel: the gifts in a grid of four columns. Gifts that fit on one page (eight)
 * fill the panel's list (rv_gift); more are laid out in pages of eight in the pager, with a dot a page
 * under it, the current page's dot red. A tap marks the gift and reports it to the GiftListener.
 */
public class GiftPanelControl {
    /**
     * PAGE_SIZE divided by COLUMNS gives two rows per page; changing one without the other changes
     * how full a page looks.
     */
    private static final int COLUMNS = 4;
    private static final int PAGE_SIZE = 8;

    private Context mContext;
    private ViewPager mViewPager;
    private RecyclerView mRecyclerView;
    private LinearLayout mDotsLayout;
    private GiftListener mGiftListener;
    /**
     * Id of the last tapped gift, or null after init; every adapter compares its rows against it.
     */
    private String mSelectedId;
    /**
     * One adapter per grid, so a tap can refresh all pages and not just the one tapped.
     */
    private List<GiftAdapter> mAdapters = new ArrayList<>();

    public interface GiftListener {
        void getGiftInfo(String gifTid, String giftPic, String giftName, String giftPrice);
    }

    public GiftPanelControl(Context context, ViewPager viewPager, RecyclerView recyclerView, LinearLayout dotsLayout) {
        this.mContext = context;
        this.mViewPager = viewPager;
        this.mRecyclerView = recyclerView;
        this.mDotsLayout = dotsLayout;
    }

    public void setGiftListener(GiftListener giftListener) {
        this.mGiftListener = giftListener;
    }

    public void init(List<GiftModel> gifts) {
        mAdapters.clear();
        mSelectedId = null;
        mDotsLayout.removeAllViews();
        // Eight gifts or fewer use the single list and no dots; nine gifts give two pages, holding
        // gifts 0 to 7 and gift 8.
        if (gifts.size() <= PAGE_SIZE) {
            mViewPager.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            showGrid(mRecyclerView, gifts);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        final List<View> pages = new ArrayList<>();
        // With 20 gifts, start is 0, 8 and 16, giving pages of 8, 8 and 4 gifts and three dots.
        for (int start = 0; start < gifts.size(); start += PAGE_SIZE) {
            RecyclerView page = new RecyclerView(mContext);
            // subList is a view backed by gifts, so the caller must not add to or remove from that
            // list while the panel shows it.
            showGrid(page, gifts.subList(start, Math.min(start + PAGE_SIZE, gifts.size())));
            pages.add(page);
            ImageView dot = new ImageView(mContext);
            // Each dot is 8 dp square, converted with the screen density; at density 2.0 that is
            // 16 px, with 8 px of margin on each side.
            int size = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            mDotsLayout.addView(dot, lp);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's object is its own view, so the pager matches views by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built once in init and reused; destroyItem only detaches them, so
                // their adapters and highlight survive paging.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
        // showDots(0) paints the dots directly instead of relying on a page-change callback for
        // the first page.
        mViewPager.setCurrentItem(0);
        showDots(0);
    }

    private void showGrid(RecyclerView grid, List<GiftModel> gifts) {
        grid.setLayoutManager(new GridLayoutManager(mContext, COLUMNS));
        GiftAdapter adapter = new GiftAdapter(mContext);
        grid.setAdapter(adapter);
        adapter.setDataList(gifts);
        mAdapters.add(adapter);
    }

    /**
     * In list mode the dots layout is empty, so this loop does nothing.
     */
    private void showDots(int current) {
        for (int i = 0; i < mDotsLayout.getChildCount(); i++) {
            ((ImageView) mDotsLayout.getChildAt(i)).setImageResource(i == current ? R.mipmap.reddot : R.mipmap.whitedot);
        }
    }

    private class GiftAdapter extends ListBaseAdapter<GiftModel> {

        GiftAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gift;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final GiftModel gift = mDataList.get(position);
            SimpleDraweeView giftImage = holder.getView(R.id.item_gift_image);
            TextView giftName = holder.getView(R.id.item_gift_name);
            TextView giftPrice = holder.getView(R.id.item_gift_price);
            // An empty or null pic falls back to the bundled default image; otherwise makeImageUrl
            // turns the name into the address to load.
            if (!TextUtils.isEmpty(gift.getPic())) {
                giftImage.setImageURI(Uri.parse(BaseUriConfig.makeImageUrl(gift.getPic())));
            } else {
                giftImage.setImageResource(R.drawable.temp_image_default);
            }
            giftName.setText(gift.getName());
            giftPrice.setText(gift.getPrice());
            // Selection goes by id equality: a gift with a null id is never marked, and gifts
            // sharing an id are all marked together.
            boolean selected = gift.getId() != null && gift.getId().equals(mSelectedId);
            // 0x33FF0000 is ARGB: red at an alpha of 0x33, about one fifth opaque.
            holder.itemView.setBackgroundColor(selected ? 0x33FF0000 : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedId = gift.getId();
                    // Redrawing every adapter clears the old highlight even when it sits on
                    // another page.
                    for (GiftAdapter adapter : mAdapters) {
                        adapter.notifyDataSetChanged();
                    }
                    // With no listener set, a tap still marks the gift but reports nothing.
                    if (mGiftListener != null) {
                        mGiftListener.getGiftInfo(gift.getId(), gift.getPic(), gift.getName(), gift.getPrice());
                    }
                }
            });
        }
    }
}
