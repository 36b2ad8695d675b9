/*
 * Maps each row type to a layout resource id, then reuses that id as the view type to build the
 * matching holder. Only category headers receive the context, because they start activities on
 * click.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.content.Context;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class InstitutionsListTypeFactory implements InstitutionsTypeFactory {
    private Context mContext;

    public InstitutionsListTypeFactory(Context context) {
        mContext = context;
    }

    @Override
    public int type(InstitutionsCategory category) {
        return R.layout.layout_list_item_category_dongtai;
    }

    @Override
    public int type(InstitutionsProductList products) {
        return R.layout.layout_item_list;
    }



    @Override
    public InstitutionsBetterViewHolder onCreateViewHolder(View itemView, int viewType) {
        InstitutionsBetterViewHolder viewHolder = null;
        // A view type other than these two layouts returns null.
        switch (viewType) {
            case R.layout.layout_list_item_category_dongtai:
                viewHolder = new InstitutionsCategoryViewHolder(itemView,mContext);
                break;
            case R.layout.layout_item_list:
                viewHolder = new InstitutionsListViewHolder(itemView);
                break;
        }
        return viewHolder;
    }
}
