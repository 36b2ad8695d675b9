/*
 * Checks the live channel of the start screen's HomeFragment: once the server's three rooms are
 * listed, the live room comes first, tapping it asks for the live player and tapping another room
 * asks for its replay screen. The test taps the channel's tab and polls the fragment tree until
 * the list adapter holds all three rooms. It then reads the adapter's data directly and checks the
 * intent each tap recorded.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.bean.Course;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail.ActVideoLiveDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive.comActPlayerLive;
import org.junit.Test;

public class LiveFragmentTest extends AppCase {
    /**
     * The inner adapter comes back without its element type, so the cast to the room type is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static ListBaseAdapter<Course.ResultEntity.SourceEntity> rooms(LiveFragment f) {
        // The list is wrapped by LRecyclerViewAdapter; the rooms themselves live in its inner
        // adapter.
        LRecyclerView list = f.getView().findViewById(R.id.recycler_view);
        return (ListBaseAdapter<Course.ResultEntity.SourceEntity>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    /** the 直播 channel lists the rooms, the live one first; a live room opens the player, another its replays. */
    @Test public void liveRoomOpensPlayerOtherOpensReplays() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.home_tab_zhibo);
        LiveFragment[] live = new LiveFragment[1];
        idleUntil(() -> {
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                if (home instanceof HomeFragment) {
                    for (Fragment f : home.getChildFragmentManager().getFragments()) {
                        if (f instanceof LiveFragment) live[0] = (LiveFragment) f;
                    }
                }
            }
            // Waiting on the full count of three means the room list answer has been bound, not
            // just the fragment created.
            return live[0] != null && rooms(live[0]).getItemCount() == 3;
        });
        // The first row being room 401 is how the test checks that the live room is listed first.
        assertEquals("401", rooms(live[0]).getDataList().get(0).getRoomId());
        View channel = live[0].getView();

        // tapText climbs from the room's title to its clickable row.
        tapText(channel, "阿杰的吉他弹唱");
        Intent player = nextStarted(main);
        assertEquals(comActPlayerLive.class.getName(), player.getComponent().getClassName());
        assertEquals("401", player.getStringExtra("roomid"));

        // getNextStartedActivity removed the player intent above, so this check sees only the
        // second tap's intent.
        tapText(channel, "星光艺校公开课");
        Intent replay = nextStarted(main);
        assertEquals(ActVideoLiveDetails.class.getName(), replay.getComponent().getClassName());
        assertEquals("402", replay.getStringExtra("roomid"));
    }
}
