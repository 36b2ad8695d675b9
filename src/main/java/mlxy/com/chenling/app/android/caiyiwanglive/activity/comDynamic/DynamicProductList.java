/*
 * Wraps one list of entries as a single row; type() passes itself to the factory to get that row's
 * layout id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 商品
 */

public class DynamicProductList implements DynameicVisitable {
    /*
    商品集合
     */
    public List<DynamicProduct.ResultEntity> products;

    public DynamicProductList(@NonNull List<DynamicProduct.ResultEntity> products){
        this.products=products;
    }


    @Override
    public int type(DynamicTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
