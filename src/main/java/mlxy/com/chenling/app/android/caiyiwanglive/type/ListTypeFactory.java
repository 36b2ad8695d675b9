/*
 * Maps the two list item kinds to view types and builds the holder for each; a layout resource id
 * serves as the view type, and onCreateViewHolder switches on that same id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.type;

import android.content.Context;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Category;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ProductList;

/**
 * type view  ViewHolder
 */
public class ListTypeFactory implements TypeFactory {
    /**
     * Kept for CategoryViewHolder; the product list holder does not take it.
     */
    private Context mContext;

    public ListTypeFactory(Context context) {
        this.mContext = context;
    }

    @Override
    public int type(Category category) {
        return R.layout.layout_list_item_category_dongtai;
    }

    @Override
    public int type(ProductList productList) {
        return R.layout.layout_item_list;
    }

    @Override
    public BetterViewHolder onCreateViewHolder(View itemView, int viewType) {
        BetterViewHolder viewHolder = null;
        switch (viewType) {
            case R.layout.layout_item_list:
                viewHolder = new ProductListViewHolder(itemView);
                break;
            case R.layout.layout_list_item_category_dongtai:
                viewHolder = new CategoryViewHolder(itemView, mContext);
                break;
        }
        // A viewType other than the two layout ids returned by type falls through the switch, so
        // null is returned.
        return viewHolder;
    }
}
