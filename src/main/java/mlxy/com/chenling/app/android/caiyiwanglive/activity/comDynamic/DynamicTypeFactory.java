/*
 * Returns a view type for each row model by overload, then builds the holder that matches that
 * view type.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.view.View;

public interface DynamicTypeFactory {
    int type(DynamicCategory category);

    int type(DynamicProductList productList);

    DynameicBetterViewHolder onCreateViewHolder(View itemView,int viewType);

}
