package mlxy.com.chenling.app.android.caiyiwanglive.type;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Visitable;

/**
 * Base holder for Visitable items of the video channel. Subclasses write each bound item's values
 * into their views in bindItem.
 */
public abstract class BetterViewHolder<T extends Visitable> extends RecyclerView.ViewHolder {

    public BetterViewHolder(View itemView) {
        super(itemView);
    }

    /** 将数据项的值写入到已经绑定的View中去 */
    public abstract void bindItem(T item);
}
