/*
 * Shows one ProductList as a nested two-column grid inside a row of the outer list. The
 * constructor builds the inner RecyclerView and its ProductsAdapter once for each row view.
 * bindItem gives that same adapter the row's products each time the row is bound, so a recycled
 * row reuses its grid.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.type;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Product;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.ProductList;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Visitable;

/**
 * 二级: one section of videos as a two-column grid.
 */
public class ProductListViewHolder extends BetterViewHolder {

    private RecyclerView recyclerView;
    private ProductsAdapter adapter;

    public ProductListViewHolder(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        // The divider is drawn by TempRVDividerDecoration in a light grey, with 2 as its size
        // argument.
        recyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#f4f4f4"), 2));
        // The inner list tells RecyclerView that its own size does not depend on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true);
        adapter = new ProductsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindItem(Visitable visitable) {
        // The cast holds because ListTypeFactory creates this holder only for layout_item_list,
        // which is the view type that type(ProductList) returns.
        ProductList productList = (ProductList) visitable;
        List<Product.ResultEntity> products = productList.products;
        adapter.setData(products);
        // A full refresh is needed because the adapter cannot tell which entries differ from the
        // previous row's list.
        adapter.notifyDataSetChanged();
    }
}
