/*
 * Requests the dynamic adapter presenter can start; results return through ViewDynamicAdapterI.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.PreI;

public interface PreDynamicAdapterI {
    void videoAdvsList(String type);
    void hotPushVideoList();
    void hotPushimageTextList();
    void queryPhoto();
    void queryOrganization();
}
