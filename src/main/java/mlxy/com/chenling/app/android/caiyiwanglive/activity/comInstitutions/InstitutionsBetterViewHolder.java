/*
 * Base for holders in the institutions list; each subclass binds one kind of InstitutionsVisitable
 * row through bindItem.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class InstitutionsBetterViewHolder<T extends InstitutionsVisitable> extends RecyclerView.ViewHolder {

    public InstitutionsBetterViewHolder(View itemView) {
        super(itemView);


    }

    public abstract void bindItem(T visitable);


}
