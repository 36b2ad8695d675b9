/*
 * Maps each item class to a layout resource id and uses that same id as the view type to build the
 * matching holder. layout_item_list yields a PhoneProductListViewHolder. The category layout
 * yields a PhoneCategoryViewHolder, which keeps the context for starting activities.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.content.Context;
import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

public class PhoneListTypeFactory implements PhoneTypeFactory {

    private Context mContext;

    public PhoneListTypeFactory(Context cotext) {
        mContext = cotext;
    }

    @Override
    public int type(PhoneCategory category) {
        return R.layout.layout_list_item_category_dongtai;
    }

    @Override
    public int type(PhoneProductList products) {
        return R.layout.layout_item_list;

    }


    @Override
    public PhoneBetterViewHolder onCreateViewHolder(View itemView, int viewType) {
        PhoneBetterViewHolder viewHolder = null;
        switch (viewType) {

            case R.layout.layout_item_list:
                //热门推荐列表
                viewHolder = new PhoneProductListViewHolder(itemView);
                break;
            case R.layout.layout_list_item_category_dongtai:
                viewHolder = new PhoneCategoryViewHolder(itemView, mContext);
                break;
        }
        // Any other view type reaches here unmatched and returns null.
        return viewHolder;
    }

}
