/*
 * Drives the video channel inside the start screen's HomeFragment against the shared replacement
 * server and checks which screen each tap asks for, and with which extras. Each test starts
 * MainActivity1 and calls openChannel, which taps the channel's tab and polls the fragment tree
 * until the server's answers have been drawn. It then clicks views and reads the intent the main
 * activity recorded through nextStarted; none of the target screens is started. The server model
 * lives for the whole class, so the one test that edits it restores it in finally.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActHottestRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.VideoTypeGridLayoutActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import server.Model;

public class DemandVideoFragmentTest extends AppCase {
    /** The 视频 channel, reached from the start screen by its tab, once its lists have landed. */
    private static View openChannel(MainActivity1 main) throws Exception {
        // "书画" is the last type label in the seeded data, so seeing it means the type list has
        // been bound; a test that changes the served types passes its own last label instead.
        return openChannel(main, "书画");
    }

    private static View openChannel(MainActivity1 main, String lastType) throws Exception {
        // tap idles the main looper after the click, so the tab switch has run before polling
        // begins.
        tap(main, R.id.home_tab_shipin);
        View[] view = new View[1];
        // The lookup is repeated on every poll because the channel fragment, or its view, may only
        // exist once the pager has created that page; the one-element array is how the lambda
        // hands the view back.
        idleUntil(() -> {
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                if (home instanceof HomeFragment) {
                    for (Fragment f : home.getChildFragmentManager().getFragments()) {
                        if (f instanceof DemandVideoFragment) view[0] = f.getView();
                    }
                }
            }
            // Waiting on a type label and a video title together means both the type answer and
            // the video answer have landed; either check alone could pass while the other request
            // is still in flight.
            return view[0] != null && withText(view[0], lastType) != null && withText(view[0], "古筝独奏《渔舟唱晚》") != null;
        });
        return view[0];
    }

    /** the channel shows its sections, four type slots and the videos; a type and a video open their screens. */
    @Test public void showsSectionsTypesAndVideos() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        assertNotNull(withText(channel, "平台热推"));
        assertEquals("舞蹈", ((TextView) channel.findViewById(R.id.video_type_one_name)).getText().toString());

        // The type slot opens its screen on click, so the intent is recorded without idling the
        // looper.
        channel.findViewById(R.id.video_type_two_ly).performClick();
        // getNextStartedActivity removes the intent it returns, so each later nextStarted call
        // sees only what later taps started.
        Intent grid = nextStarted(main);
        assertEquals(VideoTypeGridLayoutActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("34", grid.getStringExtra("mgtyId"));

        // tapText climbs from the title text to the nearest clickable ancestor, which is the
        // video's row.
        tapText(channel, "古筝独奏《渔舟唱晚》");
        Intent detail = nextStarted(main);
        assertEquals(ActNewVideoDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("roomid"));
    }

    /** 更多 opens every type in a popup; a section's 更多 opens its "more" list. */
    @Test public void morePopupAndSectionMore() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View channel = openChannel(main);
        channel.findViewById(R.id.vedio_more).performClick();
        // The idle lets the popup show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The application shadow returns the most recently shown popup, which is the type popup
        // just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView(), "书画");
        assertEquals("39", nextStarted(main).getStringExtra("mgtyId"));

        // The section's more_ly is looked up under the parent of its title, so this relies on the
        // title sitting directly inside the section header.
        View platform = (View) withText(channel, "平台热推").getParent();
        platform.findViewById(R.id.more_ly).performClick();
        Intent more = nextStarted(main);
        assertEquals(ActHottestRecommended.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("stuId"));
    }

    /** With three types from the server, tapping the fourth (empty) slot does nothing. */
    @Test public void emptyTypeSlotOpensNothing() throws Exception {
        // The type is taken from the live server state, not from a copy, so the edit below changes
        // what the server serves; get() fails the test if the seed lacks mgtyId "39".
        Model.Type shuhua = server.state().data.videoTypes.stream().filter(t -> t.mgtyId.equals("39")).findFirst().get();
        // With this value the test expects the server to serve three types with "戏曲" last, which
        // is why openChannel waits on "戏曲" below.
        shuhua.mallGoodsPraId = "37";
        try {
            MainActivity1 main = start(MainActivity1.class);
            View channel = openChannel(main, "戏曲");
            channel.findViewById(R.id.video_type_four_ly).performClick();
            assertNull(nextStarted(main));
        } finally {
            // Restoring "0" keeps the seeded type set for the other tests of this class, which
            // share the same server.
            shuhua.mallGoodsPraId = "0";
        }
    }
}
