/*
 * Lets an item report its int view type through a PhoneTypeFactory.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

public interface PhoneVisitable {
    int type(PhoneTypeFactory typeFactory);
}
