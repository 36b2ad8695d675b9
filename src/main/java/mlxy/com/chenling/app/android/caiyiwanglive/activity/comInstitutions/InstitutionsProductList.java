/*
 * A single row holding a list of institution entries; it reports its view type through the
 * factory.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import android.support.annotation.NonNull;

import java.util.List;

public class InstitutionsProductList implements InstitutionsVisitable {


    /**
     * The list is kept by reference, so later changes to it show up in this row.
     */
    public List<InstitutionsProduct.ResultEntity> products;

    public InstitutionsProductList(@NonNull List<InstitutionsProduct.ResultEntity> products) {
        this.products = products;
    }

    @Override
    public int type(InstitutionsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

}
