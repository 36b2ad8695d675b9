/*
 * Looks up WXPayEntryActivity, WXEntryActivity and WBShareActivity in the app's PackageManager to
 * prove the manifest declares each one, then starts WXPayEntryActivity.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.wxapi;

import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comSina.WBShareActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WXPayEntryActivityTest extends AppCase {
    /** the WeChat pay-result and the WeChat / Weibo callback activities are declared, and the pay result starts. */
    @Test public void callbackActivitiesAreDeclared() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Class<?> c : new Class<?>[] {WXPayEntryActivity.class, WXEntryActivity.class, WBShareActivity.class}) {
            // getActivityInfo throws NameNotFoundException for an undeclared activity, so a
            // missing declaration fails the test.
            assertNotNull(pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), c), 0));
        }
        assertNotNull(start(WXPayEntryActivity.class));
    }
}
