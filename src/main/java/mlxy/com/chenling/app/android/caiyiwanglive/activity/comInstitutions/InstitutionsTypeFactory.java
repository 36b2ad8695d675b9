/*
 * Double-dispatch contract: each visitable row type gets its layout id here, and that id builds
 * its holder.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.view.View;

public interface InstitutionsTypeFactory {

    int type(InstitutionsCategory category);

    int type(InstitutionsProductList products);

    InstitutionsBetterViewHolder onCreateViewHolder(View itemView, int viewType);
}
