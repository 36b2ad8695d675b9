/*
 * Shows a product list as a two-column grid inside one outer row; one DynamicProductsAdapter is
 * created per holder and reused across binds.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * 二级
 */

public class DynamicListViewHolder extends DynameicBetterViewHolder {

    private RecyclerView recyclerView;
    private DynamicProductsAdapter adapter;
    public DynamicListViewHolder(View itemView) {
        super(itemView);
        recyclerView= (RecyclerView) itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),2));
        recyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#f4f4f4"),2));
        // Tells the RecyclerView that changes to its adapter's items do not change its own size.
        recyclerView.setHasFixedSize(true);
        adapter = new DynamicProductsAdapter();
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void bindItem(DynameicVisitable visitable) {
        DynamicProductList productList= (DynamicProductList) visitable;
        List<DynamicProduct.ResultEntity> products=productList.products;
        // The new list replaces the old one and the whole grid is refreshed, since no finer change
        // notice is sent.
        adapter.setData(products);
        adapter.notifyDataSetChanged();
    }
}
