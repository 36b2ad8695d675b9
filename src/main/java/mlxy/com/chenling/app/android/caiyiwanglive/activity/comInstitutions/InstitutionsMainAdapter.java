package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The institution channel's list of sections: each item's view type and holder come from the InstitutionsTypeFactory.
 */
public class InstitutionsMainAdapter extends RecyclerView.Adapter<InstitutionsBetterViewHolder> {

    private InstitutionsTypeFactory typeFactory;
    private List<InstitutionsVisitable> models;

    public InstitutionsMainAdapter(InstitutionsTypeFactory typeFactory, List<InstitutionsVisitable> models) {
        this.typeFactory = typeFactory;
        this.models = models;
    }

    /**
     * The view type is the layout id the factory gives for the item, so it is inflated directly.
     */
    @Override
    public InstitutionsBetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.onCreateViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(InstitutionsBetterViewHolder holder, int position) {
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
