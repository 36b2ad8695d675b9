/*
 * Base ViewHolder for DynameicVisitable items; subclasses receive the item view in the constructor
 * and fill it in bindItem.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract  class  DynameicBetterViewHolder<T extends  DynameicVisitable> extends  RecyclerView.ViewHolder{

    public  DynameicBetterViewHolder(View itemView){
        super(itemView);
    }

    /** 将数据项的值写入到已经绑定的View中去 */
    public abstract  void   bindItem(final  T item);

}
