/*
 * Contract for list items that get their view type by asking a DynamicTypeFactory.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic;

public interface DynameicVisitable {
    /**这里定义为type的方法将返回一个整形值，该值表征这对应数据项的ViewHolder类型,
     * 也即位于type返回值位置处的ViewHolder与该数据项是对应的。*/
    public  int  type(DynamicTypeFactory typeFactory);
}
