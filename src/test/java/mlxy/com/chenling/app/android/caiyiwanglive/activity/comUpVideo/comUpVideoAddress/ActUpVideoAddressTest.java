/*
 * Walks ActUpVideoAddress through three chained activities, one per level, and reads the answer
 * from the first activity once the chain has returned. The joined name, the single id and the id
 * path are all checked.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoAddress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import org.junit.Test;

public class ActUpVideoAddressTest extends AppCase {
    /** province, city and district from the server; the caller gets the joined name and the id path (code 1). */
    @Test public void answersThePlaceAndItsIdPath() throws Exception {
        ActUpVideoAddress provinces = start(ActUpVideoAddress.class);
        tapRow(provinces, "广东省");
        answer(provinces, cities -> {
            tapRow(cities, "深圳市");
            answer(cities, districts -> tapRow(districts, "南山区"));
        });
        // The first activity finishes with the district's answer, so the result set at the last
        // level has passed back up the chain.
        assertEquals(true, provinces.isFinishing());
        assertEquals(1, shadowOf(provinces).getResultCode());
        Intent result = shadowOf(provinces).getResultIntent();
        assertEquals("广东省深圳市南山区", result.getStringExtra("final_request"));
        // "30012" is the last id of the path checked on the next line.
        assertEquals("30012", result.getStringExtra("final_request_id"));
        assertEquals("10019,20004,30012", result.getStringExtra("final_request_id_new"));
    }
}
