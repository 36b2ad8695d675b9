package mlxy.com.chenling.app.android.caiyiwanglive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneBetterViewHolder;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneTypeFactory;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneVisitable;

/**
 * The album channel's list of sections: each item's view type and holder come from the PhoneTypeFactory.
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneBetterViewHolder> {

    private PhoneTypeFactory typeFactory;
    private List<PhoneVisitable> models;

    public PhoneAdapter(PhoneTypeFactory typeFactory, List<PhoneVisitable> models) {
        this.typeFactory = typeFactory;
        this.models = models;
    }

    /**
     * The view type is the layout id the factory gives for the item, so it is inflated directly.
     */
    @Override
    public PhoneBetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.onCreateViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(PhoneBetterViewHolder holder, int position) {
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
