/*
 * Checks the replay detail screen for a room that is not live. replay() opens it by room id and
 * waits for the related list and the end of any request, and comments() reaches the comment list
 * through the inner adapter of the wrapping LRecyclerViewAdapter. A logged-in user gets the title,
 * episodes, related replays, a stored comment and a collect toggle; a guest is sent to ActLogin
 * for both the comment and the collect.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay.comLiveDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.base.ListBaseAdapter;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerViewAdapter;
import org.junit.Test;

public class ActVideoLiveDetailsTest extends AppCase {
    /** A room that is not live, as the 直播 channel opens it: its newest replay, episodes and related replays. */
    private static ActVideoLiveDetails replay(String roomId) throws Exception {
        ActVideoLiveDetails a = start(ActVideoLiveDetails.class, new Intent().putExtra("roomid", roomId));
        // Both conditions are needed: dataLists must be set and no request may still be running
        // before the screen's fields are read.
        idleUntil(() -> a.dataLists != null && !a.isRequestInProcess);
        return a;
    }

    private static ListBaseAdapter<?> comments(ActVideoLiveDetails a) {
        return (ListBaseAdapter<?>) ((LRecyclerViewAdapter) a.mRecyclerView.getAdapter()).getInnerAdapter();
    }

    /** the replay's title, its room's two episodes and every replay as related; a comment is stored and listed. */
    @Test public void showsReplayAndTakesComment() throws Exception {
        login("13800000001");
        ActVideoLiveDetails a = replay("402");
        assertEquals("公开课：芭蕾基础", a.vidieo_detail_title.getText().toString());
        assertEquals(2, a.mDataAdapter.getItemCount());
        assertEquals(3, a.dataLists.size());

        tap(a, R.id.act_video_detail_bottom_text);
        Dialog box = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((TextView) box.findViewById(R.id.dialog_comment_et)).setText("回放很精彩");
        box.findViewById(R.id.dialog_comment_send).performClick();
        idleUntil(() -> comments(a).getItemCount() == 1);
        // The comment is looked up under kind "live" and id 502, not under the room id 402 the
        // screen was opened with.
        assertEquals("回放很精彩", server.state().commentsOn("live", "502").get(0).content);

        a.home_collect.performClick();
        // The collect mark joins kind, user id 1 and room 402; the second click must clear the
        // same key again.
        idleUntil(() -> server.state().marked("coll:room:1:402"));
        a.home_collect.performClick();
        idleUntil(() -> !server.state().marked("coll:room:1:402"));
    }

    @Test public void guestIsSentToLogin() throws Exception {
        ActVideoLiveDetails a = replay("401");
        assertEquals("弹唱回放：民谣专场", a.vidieo_detail_title.getText().toString());
        tap(a, R.id.act_video_detail_bottom_text);
        assertEquals(ActLogin.class.getName(), nextStarted(a).getComponent().getClassName());
        a.home_collect.performClick();
        assertEquals(ActLogin.class.getName(), nextStarted(a).getComponent().getClassName());
        // The guest's tap on the comment bar leaves nothing stored under id 503.
        assertTrue(server.state().commentsOn("live", "503").isEmpty());
    }
}
