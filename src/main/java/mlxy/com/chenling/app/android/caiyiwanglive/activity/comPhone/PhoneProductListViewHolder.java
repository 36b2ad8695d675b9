/*
 * Shows one section of albums as a two-column grid nested in an outer list. The grid and its
 * adapter are made once per holder. Each bindItem call only swaps in the section's albums and
 * redraws them, so the outer list reuses the same inner adapter.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * 热门推荐列表: one section of albums as a two-column grid.
 */
public class PhoneProductListViewHolder extends PhoneBetterViewHolder {

    private RecyclerView recyclerView;
    private PhoneProductsAdapter adapter;

    public PhoneProductListViewHolder(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        // Two spans, so albums sit in pairs across each row.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        recyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#f4f4f4"), 2));
        // The inner grid's size does not depend on its adapter's contents, so a change in the data
        // does not trigger a new measure.
        recyclerView.setHasFixedSize(true);
        adapter = new PhoneProductsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindItem(PhoneVisitable visitable) {
        // Assumes that only PhoneProductList items are routed here; any other visitable type fails
        // at this cast.
        PhoneProductList productList = (PhoneProductList) visitable;
        List<PhoneProduct.ResultEntity> products = productList.products;
        adapter.setData(products);
        // Needed because setData only replaces the list reference.
        adapter.notifyDataSetChanged();
    }
}
