/*
 * Wraps a list of PhoneProduct results as one visitable row; type returns the factory's
 * product-list layout id as its view type.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import android.support.annotation.NonNull;

import java.util.List;

public class PhoneProductList implements PhoneVisitable {

    public List<PhoneProduct.ResultEntity> products;

    public PhoneProductList(@NonNull List<PhoneProduct.ResultEntity> products) {
        this.products = products;
    }


    @Override
    public int type(PhoneTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
