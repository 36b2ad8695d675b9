/*
 * A plain RecyclerView adapter over the list object the caller passes in. It keeps that same
 * object rather than a copy, so the caller can change entries, such as their selected flag, and
 * then notify the adapter to redraw. Each row inflates the type-item layout, shows the type name
 * and colours it by its flag. Taps and long presses go to one optional listener, which gets the
 * holder's adapter position as it is when the event arrives.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ReponseTwoJIgouList;

/**
 * The horizontal row of child types on the institution grid screen. The entry whose isSellot() is
 * true is shown selected; taps go to the OnItemClickListener with the tapped position.
 */
public class InstitutionsTypeAdapter extends RecyclerView.Adapter<InstitutionsTypeAdapter.TypeViewHolder> {

    private Context mContext;
    /**
     * The caller's own list object; when it is null the adapter reports zero rows instead of
     * failing.
     */
    private List<ReponseTwoJIgouList.ResultEntity> mList;
    /**
     * Optional: taps and long presses are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public InstitutionsTypeAdapter(Context context, List<ReponseTwoJIgouList.ResultEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root gets proper layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_institutions_type, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, int position) {
        ReponseTwoJIgouList.ResultEntity item = mList.get(position);
        holder.info_text.setText(item.getOrgTypeName());
        // Only the text colour marks the selection, and both branches set it, so a recycled row
        // never keeps the colour of its former entry.
        if (item.isSellot()) {
            holder.info_text.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            holder.info_text.setTextColor(mContext.getResources().getColor(R.color.color_474747));
        }
        // The position is read from the holder when the tap happens, not from the bind, so it
        // stays correct after rows move; RecyclerView returns NO_POSITION (-1) if the row was
        // removed before the event is handled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the text view once when the holder is created, so binds need no findViewById.
     */
    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView info_text;

        TypeViewHolder(View itemView) {
            super(itemView);
            info_text = (TextView) itemView.findViewById(R.id.info_text);
        }
    }

    /**
     * Implementers must handle both events; a long press is reported through its own method, never
     * as a click.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }
}
