/*
 * Keeps the single item list behind a RecyclerView and sends the matching notify call for each
 * change. setDataList replaces, addAll appends, and remove and clear take items away, so only the
 * changed rows are redrawn. Every row is inflated from getLayoutId into a SuperViewHolder.
 * onBindItemHolder gets only the position and reads mDataList itself.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类: the subclass gives the row layout and binds one row; the data list is never null.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;

    /**
     * The list object itself is never swapped: setDataList refills it in place, so the list
     * getDataList returned stays the live data.
     */
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Row variant chosen by the screen (typeString); "1" until set.
     */
    protected String mtype = "1";
    /**
     * Running number that number() starts again; no row reads it.
     */
    protected int nub = 0;

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * The argument must not be mDataList itself: clear runs first and would leave the list empty.
     */
    public void setDataList(Collection<T> list) {
        this.mDataList.clear();
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        int lastIndex = this.mDataList.size();
        // addAll returns false for an empty collection, so no empty insert is announced. For
        // example, 10 rows plus 5 new ones notify positions 10 to 14.
        if (this.mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        this.mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up one place, so their positions are rebound. For
        // example, removing position 2 of 5 leaves 4 rows and refreshes positions 2 and 3.
        // Removing the last row needs no range.
        if (position != mDataList.size()) {
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void typeString(String type) {
        mtype = type;
    }

    public void number() {
        nub = 0;
    }
}
