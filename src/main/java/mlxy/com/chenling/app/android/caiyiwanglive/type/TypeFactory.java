/*
 * One type overload per item kind gives that kind's view type, and onCreateViewHolder turns the
 * same int back into a holder.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.type;

import android.view.View;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Category;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ProductList;

public interface TypeFactory {
    int type(Category category);

    int type(ProductList productList);

    BetterViewHolder onCreateViewHolder(View itemView, int viewType);
}
