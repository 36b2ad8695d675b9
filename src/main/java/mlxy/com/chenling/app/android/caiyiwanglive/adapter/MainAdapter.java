package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Visitable;
import mlxy.com.chenling.app.android.caiyiwanglive.type.BetterViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.type.TypeFactory;

/**
 * The video channel's list of sections: each item's view type and holder come from the TypeFactory.
 */
public class MainAdapter extends RecyclerView.Adapter<BetterViewHolder> {

    private TypeFactory typeFactory;
    private List<Visitable> models;

    public MainAdapter(TypeFactory typeFactory, List<Visitable> models) {
        this.typeFactory = typeFactory;
        this.models = models;
    }

    /**
     * The view type is the layout id the factory gives for the item, so it is inflated directly.
     */
    @Override
    public BetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.onCreateViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(BetterViewHolder holder, int position) {
        holder.bindItem(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).type(typeFactory);
    }
}
