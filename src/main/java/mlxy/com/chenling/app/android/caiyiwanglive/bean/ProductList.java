package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import android.support.annotation.NonNull;

import java.util.List;

import mlxy.com.chenling.app.android.caiyiwanglive.type.TypeFactory;

/**
 * 商品: one row of the video channel holding a whole section of videos.
 */
public class ProductList implements Visitable {
    /*
    商品集合
     */
    public List<Product.ResultEntity> products;

    /**
     * The list is stored without a copy. Changes made to it later show up on the next bind.
     */
    public ProductList(@NonNull List<Product.ResultEntity> products) {
        this.products = products;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
