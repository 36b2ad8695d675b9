/*
 * Adds tap and long-press handling to each row that ListBaseAdapter creates. Both listeners are
 * set once, when the holder is made, and look up the row's current position and item at the moment
 * of the tap. A recycled or rebound row therefore needs no new listeners, and a listener set later
 * still takes effect.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ListBaseAdapter whose row taps reach an OnItemClickListener together with the row's item.
 */
public abstract class TempBaseAdapter<T> extends ListBaseAdapter<T> {
    private OnItemClickListener<T> mOnItemClickListener;

    public TempBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final SuperViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is -1 (NO_POSITION) while a row is being removed or awaiting
                // layout. The range check drops those taps, and drops any tap when no listener is
                // set.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position >= 0 && position < mDataList.size()) {
                    mOnItemClickListener.onItemClick(parent, v, mDataList.get(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position >= 0 && position < mDataList.size()) {
                    return mOnItemClickListener.onItemLongClick(parent, v, mDataList.get(position), position);
                }
                // Returning false leaves the long press unconsumed, so Android may still deliver
                // the ordinary click.
                return false;
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(ViewGroup parent, View view, T t, int position);

        boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
    }
}
