/*
 * Shows one section of institution entries as a two-column grid nested inside the channel's outer
 * list. The constructor builds the grid and its inner adapter once per holder. Each bindItem call
 * then only swaps the data and redraws, so scrolling the outer list reuses the same inner adapter.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.R;

/**
 * 二级: one section of institutions as a two-column grid.
 */
public class InstitutionsListViewHolder extends InstitutionsBetterViewHolder {

    private RecyclerView recyclerView;
    private InstitutionsProductsAdapter adapter;

    public InstitutionsListViewHolder(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        // Two spans per row, so entries fill left to right in pairs.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        recyclerView.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#f4f4f4"), 2));
        // Lets the grid skip measuring again when its contents change, because the section's size
        // is set by its parent.
        recyclerView.setHasFixedSize(true);
        adapter = new InstitutionsProductsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindItem(InstitutionsVisitable visitable) {
        // The cast assumes the factory only routes InstitutionsProductList items to this holder;
        // any other visitable fails here.
        InstitutionsProductList productList = (InstitutionsProductList) visitable;
        List<InstitutionsProduct.ResultEntity> products = productList.products;
        adapter.setData(products);
        // setData only stores the list, so this full redraw is what makes the new entries appear.
        adapter.notifyDataSetChanged();
    }
}
