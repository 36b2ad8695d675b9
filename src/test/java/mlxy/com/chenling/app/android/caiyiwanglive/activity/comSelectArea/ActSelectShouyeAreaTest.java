/*
 * Checks the home area round trip. MainActivity1 starts ActSelectShouyeArea for a result, and the
 * test walks the picker through three levels of rows. It then hands the result back to the home
 * screen and brings that screen to the front again. The chosen ids arrive both in the result
 * intent and in TempLoginConfig, and the test follows that stored value until the home channels
 * clear it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comSelectArea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class ActSelectShouyeAreaTest extends AppCase {
    /**
     * The list is measured and laid out first because its rows exist only after layout. The method
     * clicks only the first laid-out row carrying the name and returns. A missing row fails the
     * test at once rather than leaving a later step to fail.
     */
    private static void pick(ActSelectShouyeArea a, String name) {
        RecyclerView list = a.findViewById(R.id.act_address_rcv);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), name) != null) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** home 选择区域 -> province, city, district -> queryByAid; the district shows, each channel reloads. */
    @Test public void picksTheHomeArea() throws Exception {
        ActivityController<MainActivity1> home = Robolectric.buildActivity(MainActivity1.class).setup();
        MainActivity1 main = home.get();
        idleUntil(() -> withText(main.getWindow().getDecorView(), "平台热推") != null); // the channel's first load has landed
        tap(main, R.id.home_area);
        // Pausing and stopping the home activity is what lets restart().resume() further down
        // bring it back on top, the step that makes the channels reload.
        home.pause().stop();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // One ActSelectShouyeArea instance serves all three picks: each click replaces the rows
        // with the next level, so the later names are found in the same list.
        ActSelectShouyeArea area = start(ActSelectShouyeArea.class, asked.intent);
        pick(area, "四川省");
        pick(area, "成都市");
        pick(area, "武侯区");
        idleUntil(area::isFinishing);
        Intent result = shadowOf(area).getResultIntent();
        assertEquals(24, shadowOf(area).getResultCode());
        assertEquals("10022,20005,30016", result.getStringExtra("select_area_id"));
        assertEquals("10022,20005,30016", TempLoginConfig.getshipin());

        // The picker's intent, code 24 and result data are delivered to main by hand, as if the
        // picker had returned.
        shadowOf(main).receiveResult(asked.intent, 24, result);
        assertEquals("武侯区", ((TextView) main.findViewById(R.id.home_area)).getText().toString());
        home.restart().resume(); // back on top: the channels resume and reload, each using up its area mark
        // The condition checks only that the stored ids are gone, not how many reloads took place.
        idleUntil(() -> TempLoginConfig.getshipin().isEmpty());
    }
}
