/*
 * Callback for a long press on a list item, given the item's view and position.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
