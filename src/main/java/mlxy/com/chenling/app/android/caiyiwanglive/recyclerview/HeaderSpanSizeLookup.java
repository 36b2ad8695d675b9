/*
 * Grid span lookup for an LRecyclerViewAdapter: refresh header, header and footer positions take
 * mSpanSize columns, and every other position takes one; passing the grid's span count makes those
 * rows full width.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.recyclerview;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private LRecyclerViewAdapter adapter;
    private int mSpanSize = 1;//控制占比，1:不占比

    public HeaderSpanSizeLookup(LRecyclerViewAdapter adapter, int mSpanSize) {
        this.adapter = adapter;
        this.mSpanSize = mSpanSize;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isRefreshHeader(position)||adapter.isHeader(position)||adapter.isFooter(position)?mSpanSize:1;
    }

}
