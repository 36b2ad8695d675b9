/*
 * Opens ActUpVideoDw directly with an area id path and an enterprise type id, then checks which
 * units it lists and what a tapped row answers. The second test shows that the list depends on the
 * logged-in member as well.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoDw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import org.junit.Test;

public class ActUpVideoDwTest extends AppCase {
    private static ActUpVideoDw open(String area, String type) {
        // The area goes in as the comma-joined id path and the type as a single id, under the
        // extras the picker reads.
        return start(ActUpVideoDw.class, new Intent().putExtra("request_text_for_area_id", area).putExtra("request_text_for_yeqi_id", type));
    }

    /** the units of the area and the type; a row answers its name and id. */
    @Test public void listsTheUnitsOfTheAreaAndType() throws Exception {
        login("13800000001");
        ActUpVideoDw units = open("10022,20005,30014", "22");
        tapRow(units, "星光艺术培训学校");
        // 飞扬舞蹈工作室 is not shown for this area and type.
        assertNull(withText(units.getWindow().getDecorView(), "飞扬舞蹈工作室"));
        assertEquals(Activity.RESULT_OK, shadowOf(units).getResultCode());
        assertEquals("11", shadowOf(units).getResultIntent().getStringExtra("final_request_id"));
        assertEquals("星光艺术培训学校", shadowOf(units).getResultIntent().getStringExtra("final_request"));
    }

    /** The user's own institution is left out of the list. */
    @Test public void leavesOutTheUsersOwnUnit() throws Exception {
        login("13800000003");
        ActUpVideoDw units = open("10022,20005,30014", "22");
        View root = units.getWindow().getDecorView();
        // Waiting for the empty-list text first is what gives the absence check meaning. Without
        // it, the check could pass before any rows had arrived.
        idleUntil(() -> withText(root, "暂无数据") != null);
        assertNull(withText(root, "星光艺术培训学校"));
    }
}
