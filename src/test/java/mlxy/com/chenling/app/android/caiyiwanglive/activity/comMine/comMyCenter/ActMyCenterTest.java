/*
 * Exercises a member's personal page as seen by a visitor and by its owner. open starts the page
 * for a member id and waits until the name field is filled, which shows the profile answer has
 * been applied. The visitor test toggles like, collect and follow, posts a message through the
 * comment dialog, then taps like again to undo it. The owner test checks that the follow control
 * is hidden and pins one work.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActMyCenterTest extends AppCase {
    private static ActMyCenter open(String museId) throws Exception {
        ActMyCenter act = start(ActMyCenter.class, new Intent().putExtra("roomid", museId));
        idleUntil(() -> ((TextView) act.findViewById(R.id.name)).getText().length() > 0);
        return act;
    }

    /** on another member's page a visitor likes, collects, follows and leaves a message that shows under 留言. */
    @Test public void aVisitorLikesCollectsFollowsAndLeavesAMessage() throws Exception {
        login("13800000002");
        ActMyCenter act = open("1");
        assertEquals("小明", ((TextView) act.findViewById(R.id.name)).getText().toString());
        tap(act, R.id.home_zan);
        tap(act, R.id.home_collect);
        tap(act, R.id.guanzhu_tv);
        // The three taps are checked together through the server marks, so the order in which
        // their requests land does not matter.
        idleUntil(() -> server.state().marked("like:person:2:1") && server.state().marked("coll:person:2:1")
                && server.state().marked("follow:2:1"));
        tap(act, R.id.act_video_detail_bottom_text);
        // The comment dialog is a DialogFragment found by its tag, and typing and sending go
        // through its dialog's views directly.
        DialogFragment say = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("dialog");
        ((TextView) say.getDialog().findViewById(R.id.dialog_comment_et)).setText("街舞跳得真棒");
        say.getDialog().findViewById(R.id.dialog_comment_send).performClick();
        idleUntil(() -> withText(act.getWindow().getDecorView(), "街舞跳得真棒") != null);
        tap(act, R.id.home_zan);
        // A second like tap toggles the like off, so its mark is expected to disappear.
        idleUntil(() -> !server.state().marked("like:person:2:1"));
    }

    @Test public void theOwnerPinsAWork() throws Exception {
        login("13800000001");
        ActMyCenter act = open("1");
        // On their own page the owner gets no follow control; it is GONE.
        assertEquals(View.GONE, act.findViewById(R.id.guanzhu_tv).getVisibility());
        idleUntil(() -> withText(act.getWindow().getDecorView(), "京剧选段《贵妃醉酒》") != null);
        View row = withText(act.getWindow().getDecorView(), "京剧选段《贵妃醉酒》");
        while (row.findViewById(R.id.zhiding) == null) row = (View) row.getParent();
        row.findViewById(R.id.zhiding).performClick();
        idleUntil(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        // A pinned() value above zero means the work now carries a pin on the server.
        assertTrue(server.state().work("video", "105").pinned() > 0);
    }
}
