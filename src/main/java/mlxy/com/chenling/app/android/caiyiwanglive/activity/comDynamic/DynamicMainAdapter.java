package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The image-text channel's list of sections: each item's view type and holder come from the DynamicTypeFactory.
 */
public class DynamicMainAdapter extends RecyclerView.Adapter<DynameicBetterViewHolder> {

    private DynamicTypeFactory typeFactory;
    private List<DynameicVisitable> models;

    public DynamicMainAdapter(DynamicTypeFactory typeFactory, List<DynameicVisitable> models) {
        this.typeFactory = typeFactory;
        this.models = models;
    }

    /**
     * The view type is the layout id the factory gives for the item, so it is inflated directly.
     */
    @Override
    public DynameicBetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.onCreateViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(DynameicBetterViewHolder holder, int position) {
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
