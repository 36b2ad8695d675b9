/*
 * Checks the gift ranking of a room. Tests seed gift records straight into the server's data,
 * start ActGif with a "roomid" extra, and wait until its isRequestInProcess flag clears before
 * reading the header views and the list adapter. Gifts from one giver in the room are summed, and
 * records for other rooms must not count.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comGif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import server.Model;

public class ActGifTest extends AppCase {
    /**
     * Adds one record with the fixed gift id "601"; museId chooses the giver and roomId the room.
     */
    private static void given(String museId, String roomId, int amount) {
        Model.GiftGiven g = new Model.GiftGiven();
        g.museId = museId;
        g.roomId = roomId;
        g.giftId = "601";
        g.amount = amount;
        server.state().data.giftsGiven.add(g);
    }

    private static String text(ActGif a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rank(ActGif a, String name) {
        // Finds the name text, steps to its parent row and reads that row's number view; this
        // assumes the name view sits directly in the row layout.
        return ((TextView) ((View) withText(a.mRecyclerView, name).getParent()).findViewById(R.id.number)).getText().toString();
    }

    /** the room's givers summed and ranked (giftPaihangh); the top three in the header, the rest in the list. */
    @Test public void ranksRoomsGiversWithTopThreeInHeader() throws Exception {
        // In room 401, giver 1 sums to 100+5=105 and comes first, giver 2 has 20, giver 3 has 10
        // and giver 4 has 1. Giver 3's 500 in room 402 would put it first if rooms were mixed, so
        // it must be left out.
        given("1", "401", 100);
        given("2", "401", 20);
        given("1", "401", 5);
        given("4", "401", 1);
        given("3", "401", 10);
        given("3", "402", 500);
        ActGif a = start(ActGif.class, new Intent().putExtra("roomid", "401"));
        idleUntil(() -> !a.isRequestInProcess);
        assertEquals("礼物排行榜", text(a, R.id.toolbar_title));
        assertEquals("小明", text(a, R.id.one_name));
        assertEquals("105金豆", text(a, R.id.live_image_moneny_one));
        assertEquals("小红", text(a, R.id.two_name));
        assertEquals("星光艺校", text(a, R.id.thress_name));
        assertEquals("10金豆", text(a, R.id.live_image_moneny_thress));
        // After three givers fill the header, giver 4 is the only one left for the list, which is
        // why the adapter holds exactly one item.
        assertEquals(1, a.mListAdapter.getItemCount());
        assertEquals("飞扬舞蹈", a.mListAdapter.getDataList().get(0).getMuseNickName());

        idleUntil(() -> withText(a.mRecyclerView, "飞扬舞蹈") != null);
        String shown = rank(a, "飞扬舞蹈");
        a.mListAdapter.notifyDataSetChanged(); // rebinding a row keeps its rank
        shadowOf(Looper.getMainLooper()).idle();
        // The rank read after notifyDataSetChanged and an idle of the main looper must equal the
        // one read before, so a rebind does not renumber a row.
        assertEquals(shown, rank(a, "飞扬舞蹈"));
    }

    @Test public void roomWithoutGiftsShowsEmptyHeader() throws Exception {
        ActGif a = start(ActGif.class, new Intent().putExtra("roomid", "403"));
        idleUntil(() -> !a.isRequestInProcess);
        // Room 403 has no seeded gifts, so the header names stay empty and the list has no rows.
        assertEquals("", text(a, R.id.one_name));
        assertEquals(0, a.mListAdapter.getItemCount());
    }
}
