/*
 * Checks the recommendation channel, the start screen's first page, against the replacement
 * server: the sections it shows, what its tabs swap, and which screen each cell and each "more"
 * link asks for. No tab is tapped, because this page shows as soon as MainActivity1 starts;
 * openChannel only polls until the image-text section has been drawn. Intents are read with
 * nextStarted, so each check consumes the intent of the tap just before it. The last test stores a
 * saved area before the start, lets loading settle and counts the sections.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import java.time.Duration;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActHottestRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.ActDynameicRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import org.junit.Test;

public class DynamicFragment1Test extends AppCase {
    /** The 推荐 channel, the start screen's first page, once its four sections have landed. */
    private static View openChannel(MainActivity1 main) throws Exception {
        // The lambda below can only assign to an effectively final local, so the found view comes
        // back through a one-element array.
        View[] view = new View[1];
        idleUntil(() -> {
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                if (home instanceof HomeFragment) {
                    for (Fragment f : home.getChildFragmentManager().getFragments()) {
                        if (f instanceof DynamicFragment1) view[0] = f.getView();
                    }
                }
            }
            // The "更多图文 >" link belongs to the image-text section, so its presence shows that
            // section's answer has been bound.
            return view[0] != null && withText(view[0], "更多图文 >") != null;
        });
        return view[0];
    }

    /** the image-text section shows the platform's picks; a cell opens its post; 更多 opens the section's more list. */
    @Test public void showsSectionsAndOpensDetailAndMore() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        assertNotNull(withText(channel, "图文专区"));
        assertNotNull(withText(channel, "飞扬舞蹈夏季集训营"));

        // tapText climbs from the cell's title to the nearest clickable view, the cell itself.
        tapText(channel, "星光艺校春季招生开始");
        Intent detail = nextStarted(main);
        assertEquals(ActDynameicDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("roomid"));

        // The link text is tapped directly; its own view or a clickable ancestor takes the click.
        tapText(channel, "更多图文 >");
        Intent more = nextStarted(main);
        assertEquals(ActDynameicRecommended.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("stuId"));
        assertEquals("平台热推", more.getStringExtra("title"));
    }

    /** A section's tab swaps its cells and the list its 更多 opens; the video section opens the video screens. */
    @Test public void tabsChooseTheListAndSectionsTheirScreens() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        // Choosing the tab swaps the cells in place; the "更多图文 >" link then opens the list of the
        // chosen tab, so the extras below change to stuId "4" and title "最新推荐".
        tapText(channel, "最新推荐");
        assertNotNull(withText(channel, "练声的日常"));
        tapText(channel, "更多图文 >");
        Intent more = nextStarted(main);
        assertEquals("4", more.getStringExtra("stuId"));
        assertEquals("最新推荐", more.getStringExtra("title"));

        // The video section lies further down, and the RecyclerView binds only rows that are laid
        // out, so the list is scrolled to position 3 first.
        RecyclerView rows = (RecyclerView) channel.findViewById(R.id.recycler_view);
        rows.scrollToPosition(3);
        idleUntil(() -> {
            // The scroll and layout work is posted to the paused main looper, and idle() runs only
            // tasks already due, so the clock is moved on by 20 ms on each poll until the video
            // section's link is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return withText(channel, "更多视频 >") != null;
        });
        tapText(channel, "更多视频 >");
        Intent videos = nextStarted(main);
        assertEquals(ActHottestRecommended.class.getName(), videos.getComponent().getClassName());
        assertEquals("1", videos.getStringExtra("stuId"));
        tapText(channel, "古筝独奏《渔舟唱晚》");
        Intent video = nextStarted(main);
        assertEquals(ActNewVideoDetails.class.getName(), video.getComponent().getClassName());
        assertEquals("104", video.getStringExtra("roomid"));
    }

    /** A reload asked for (a home area chosen) while the first load runs: the four sections come once. */
    @Test public void reloadAskedDuringTheLoadKeepsFourSections() throws Exception {
        // The saved area is stored before the activity starts, so a reload is asked for while the
        // first load is still running.
        TempLoginConfig.sf_saveLocation_tuijian("1,2,3");
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        // Waits 1.5 s of wall time while the looper keeps being idled, so any second load also has
        // time to land before the count is taken.
        long settled = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > settled);
        // The stored area is expected to have been consumed by the app, leaving the saved value
        // empty.
        assertTrue(TempLoginConfig.gettuijian().isEmpty());
        RecyclerView rows = (RecyclerView) channel.findViewById(R.id.recycler_view);
        // The inner adapter behind LRecyclerViewAdapter holds the sections themselves; a load
        // whose sections were added twice would make this count larger than 4.
        assertEquals(4, ((LRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter().getItemCount());
    }
}
