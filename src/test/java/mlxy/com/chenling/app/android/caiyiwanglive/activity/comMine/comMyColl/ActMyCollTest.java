/*
 * Checks that un-collecting a post in its detail screen removes it from the collection list when
 * the member returns. The list starts the detail for a result, so open returns that pending
 * request rather than a plain intent. The test starts the detail itself, un-collects, presses
 * back, and hands the detail's result code and data to the list by hand. loaded and settle wait
 * for server answers in flight, so the detail's collected state is known before the toggle is
 * tapped.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyColl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ActMyCollTest extends AppCase {
    private static ShadowActivity.IntentForResult open(ActMyColl coll, String title) throws Exception {
        View decor = coll.getWindow().getDecorView();
        idleUntil(() -> withText(decor, title) != null);
        tapText(decor, title);
        // The request is kept, not only the intent, because the result must be fed back against it
        // later.
        return shadowOf(coll).getNextStartedActivityForResult();
    }

    /** Waits until the detail screen's query has reached the server (it records the visit) and its answer is shown. */
    private static void loaded(String kind, String id) throws Exception {
        // The recorded visit is the only server-side sign that the detail's query arrived. Its
        // answer may still be on the way, hence settle afterwards.
        idleUntil(() -> server.state().data.visits.stream().anyMatch(v -> v.kind.equals(kind) && v.targetId.equals(id)));
        settle();
    }

    /** Lets the answers already on their way land. */
    private static void settle() throws Exception {
        // Fifty rounds of 10 ms, about half a second, each draining the main looper so that
        // callbacks posted from other threads run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** a collected post opens from its tab; un-collected there, its row is gone on return. */
    @Test public void unCollectedInTheDetailIsGoneOnReturn() throws Exception {
        // Seeds the collection for member 2 so the post appears in the list beside the seeded
        // item, which is asserted to stay.
        server.state().mark("coll:imageText:2:204", true);
        login("13800000002");
        ActMyColl coll = start(ActMyColl.class);
        idleUntil(() -> withText(coll.getWindow().getDecorView(), "少儿民族舞《采茶》") != null);
        ShadowActivity.IntentForResult opened = open(coll, "练声的日常");
        assertEquals("204", opened.intent.getStringExtra("roomid"));
        ActDynameicDetails detail = start(ActDynameicDetails.class, opened.intent);
        loaded("imageText", "204");
        tap(detail, R.id.home_collect);
        idleUntil(() -> !server.state().marked("coll:imageText:2:204"));
        settle();
        // Back is sent as a key event, the path a user takes. The two activities were started
        // separately, so receiveResult hands the detail's result to the list.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(coll).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        idleUntil(() -> withText(coll.getWindow().getDecorView(), "练声的日常") == null);
        assertNotNull(withText(coll.getWindow().getDecorView(), "少儿民族舞《采茶》"));
    }
}
