/*
 * Maps each row model to a layout id, and the same id serves as the view type that
 * onCreateViewHolder switches on to build the matching holder.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.content.Context;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * type view  ViewHolder
 */

public class DynamicListTypeFactory implements DynamicTypeFactory {
    /**
     * Passed only to category holders, which need it to start an activity.
     */
    private Context mContext;

    public DynamicListTypeFactory(Context context) {
        this.mContext = context;
    }

    @Override
    public int type(DynamicCategory category) {
        return R.layout.layout_list_item_category_dongtai;
    }

    @Override
    public int type(DynamicProductList list) {
        return R.layout.layout_item_list;
    }

    /**
     * Any view type other than the two layout ids returns null.
     */
    @Override
    public DynameicBetterViewHolder onCreateViewHolder(View itemView, int viewType) {
        DynameicBetterViewHolder viewHolder = null;
        switch (viewType) {
            case R.layout.layout_item_list:
                viewHolder = new DynamicListViewHolder(itemView);

                break;
            case R.layout.layout_list_item_category_dongtai:
                viewHolder = new DynamicCategoryViewHolder(itemView, mContext);
                break;
        }
        return viewHolder;
    }
}
