/*
 * Presents one flat list to a RecyclerView made of, in order, an optional refresh header row, the
 * screen's header views, the wrapped adapter's rows and the footer views. Each wrapper position
 * maps to a data position by subtracting getHeadersOffset(), and an observer on the wrapped
 * adapter shifts its change notifications the other way. Header and footer rows use reserved view
 * types and are never bound; data rows are created, bound and typed by the wrapped adapter, with
 * click listeners attached here. For grids, adjustSpanSize gives header and footer rows a full
 * row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.IRefreshHeader;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemClickListener;
import mlxy.com.chenling.app.android.caiyiwanglive.interfaces.OnItemLongClickListener;

/**
 * Wraps a list adapter with the pull-to-refresh header (set by LRecyclerView), header views added
 * by the screen and the load-more footer. Positions handed to the item listeners and to
 * SpanSizeLookup are positions in the wrapped adapter's data; the wrapped adapter's change
 * notifications are passed on, moved past the headers.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are reserved view types. A wrapped adapter that returns 10000, 10001, or 10002 up to
     * 10002 plus the header count would have its rows built as header or footer views. Each added
     * header view gets its own type, HEADER_INIT_INDEX plus its index.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER_VIEW = 10001;
    private static final int HEADER_INIT_INDEX = 10002;

    private IRefreshHeader mRefreshHeader;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * RecyclerView使用的，真正的Adapter
     */
    private RecyclerView.Adapter mInnerAdapter;

    private ArrayList<View> mHeaderViews = new ArrayList<>();
    private ArrayList<View> mFooterViews = new ArrayList<>();

    private SpanSizeLookup mSpanSizeLookup;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
        // The observer keeps the wrapper's positions in step with data changes by shifting each
        // data position past the rows in front. For example, with a refresh header and two header
        // views, an insert at data position 0 is announced at position 3.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = getHeadersOffset();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
                }
            }
        });
    }

    void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    /**
     * Each header view goes after the existing ones, and the full refresh is needed because every
     * data row's position shifts by one.
     */
    public void addHeaderView(View view) {
        if (view == null) {
            throw new RuntimeException("header is null");
        }
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    /**
     * This is package-private because LRecyclerView adds its load-more footer here, and only when
     * no footer exists yet.
     */
    void addFooterView(View view) {
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        if (getFooterViewsCount() > 0) {
            mFooterViews.clear();
            notifyDataSetChanged();
        }
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    private int getRefreshHeaderCount() {
        return mRefreshHeader == null ? 0 : 1;
    }

    /**
     * Counts the rows before the first data row: 1 for the refresh header once set, plus one for
     * each header view.
     */
    private int getHeadersOffset() {
        return getRefreshHeaderCount() + getHeaderViewsCount();
    }

    public boolean isRefreshHeader(int position) {
        return mRefreshHeader != null && position == 0;
    }

    /**
     * Header views occupy the positions right after the refresh header, for example positions 1
     * and 2 for two headers when a refresh header is set.
     */
    public boolean isHeader(int position) {
        int start = getRefreshHeaderCount();
        return position >= start && position < start + mHeaderViews.size();
    }

    /**
     * Footers are the last rows; with no footers nothing counts, even though lastPosition then
     * equals getItemCount.
     */
    public boolean isFooter(int position) {
        int lastPosition = getItemCount() - getFooterViewsCount();
        return getFooterViewsCount() > 0 && position >= lastPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new ViewHolder(mRefreshHeader.getHeaderView());
        } else if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + mHeaderViews.size()) {
            return new ViewHolder(mHeaderViews.get(viewType - HEADER_INIT_INDEX));
        } else if (viewType == TYPE_FOOTER_VIEW) {
            // Every footer row is built from the first footer view.
            return new ViewHolder(mFooterViews.get(0));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have fixed content and are skipped.
        if (isRefreshHeader(position) || isHeader(position) || isFooter(position)) {
            return;
        }
        final int adjPosition = position - getHeadersOffset();
        // Guards against binding a position past the wrapped adapter's data.
        if (adjPosition < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, adjPosition);

            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time from the layout position, so it stays
                        // correct after rows are added or removed without a rebind.
                        mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition() - getHeadersOffset());
                    }
                });
            }

            if (mOnItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnItemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition() - getHeadersOffset());
                        // Returning true consumes the long press, so no normal click follows it.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersOffset() + mInnerAdapter.getItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isHeader(position)) {
            // Example: with a refresh header, position 1 (the first header view) gets type 10002.
            return HEADER_INIT_INDEX + position - getRefreshHeaderCount();
        }
        if (isFooter(position)) {
            return TYPE_FOOTER_VIEW;
        }
        // Data rows keep the wrapped adapter's own view types.
        return mInnerAdapter.getItemViewType(position - getHeadersOffset());
    }

    @Override
    public long getItemId(int position) {
        int adjPosition = position - getHeadersOffset();
        // Rows that are not data report -1, which is RecyclerView's NO_ID.
        if (position >= getHeadersOffset() && adjPosition < mInnerAdapter.getItemCount()) {
            return mInnerAdapter.getItemId(adjPosition);
        }
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes are set each time the adapter is attached, before the wrapped adapter is
        // told.
        adjustSpanSize(recyclerView);
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Headers and the footer take a whole row of a grid; items ask the screen's SpanSizeLookup.
     * Also called by LRecyclerView when a grid is set after the adapter.
     */
    void adjustSpanSize(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // This lookup replaces any lookup already on the grid manager, so a screen that needs
            // custom spans must use setSpanSizeLookup here instead.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isRefreshHeader(position) || isHeader(position) || isFooter(position)) {
                        return gridManager.getSpanCount();
                    }
                    if (mSpanSizeLookup != null) {
                        // The screen's lookup receives data positions. For example, wrapper
                        // position 3 becomes 0 with a refresh header and two header views.
                        return mSpanSizeLookup.getSpanSize(gridManager, position - getHeadersOffset());
                    }
                    return 1;
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.mOnItemLongClickListener = itemLongClickListener;
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    /**
     * @param spanSizeLookup only used to GridLayoutManager
     */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.mSpanSizeLookup = spanSizeLookup;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
