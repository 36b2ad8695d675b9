/*
 * Each item class gets a type overload returning a view type, and onCreateViewHolder builds the
 * holder for that type.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.view.View;

public interface PhoneTypeFactory {
    int type(PhoneCategory category);

    int type(PhoneProductList products);


    PhoneBetterViewHolder onCreateViewHolder(View itemView, int viewType);
}
