/*
 * Header row holding a title; type asks the factory for its view type through the PhoneCategory
 * overload.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

public class PhoneCategory implements PhoneVisitable {
    public String title;

    public PhoneCategory(String title) {
        this.title = title;
    }

    @Override
    public int type(PhoneTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
