/*
 * Callback for a tap on a list item, given the item's view and position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
