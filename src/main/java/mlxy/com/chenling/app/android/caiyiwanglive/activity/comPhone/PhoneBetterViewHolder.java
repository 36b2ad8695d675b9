/*
 * Base holder for the phone list rows; each subclass fills its views from one PhoneVisitable item
 * in bindItem.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class PhoneBetterViewHolder<T extends PhoneVisitable> extends RecyclerView.ViewHolder {

    public PhoneBetterViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(T visitable);

}
