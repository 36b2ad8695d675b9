/*
 * A category header row: type() hands itself to the factory, which returns the layout id used as
 * this row's view type.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

/**
 * 分类
 */

public class DynamicCategory implements DynameicVisitable {

    public String title;
    public DynamicCategory( String title){
        this.title=title;
    }

    @Override
    public int type(DynamicTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
