/*
 * Checks an institution's follows-and-fans screen, started with an "orgId" extra. One test logs in
 * and unfollows a member from a row, and the row then leaves the list; the other, as a guest, taps
 * a row to open a member's page. Rows are found by their name text, then by climbing parents up to
 * the RecyclerView child.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import org.junit.Test;

public class ActHerFollowTest extends AppCase {
    /** The list row showing name. */
    private static View row(ActHerFollow a, String name) {
        // withText searches the whole pager, so it can hit a row on either page; the loop climbs
        // parents until the parent is the RecyclerView, and a missing name makes v null.
        View v = withText(a.findViewById(R.id.pager), name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** the institution's follows and fans; the owner unfollows from a row, which leaves the list. */
    @Test public void listsFollowsAndFansAndUnfollowsFromARow() throws Exception {
        login("13800000003");
        ActHerFollow a = start(ActHerFollow.class, new Intent().putExtra("orgId", "11"));
        // 小明 is both a fan and a follow: wait for the follow list's row, not the fans'
        idleUntil(() -> withText(a.findViewById(R.id.pager), "小红") != null && withText(a.findViewById(R.id.pager), "小明") != null
                && row(a, "小明").findViewById(R.id.title_guanzhu) != null);
        View followed = row(a, "小明");
        RecyclerView list = (RecyclerView) followed.getParent();
        // The count is taken before the click, so the check does not depend on how many rows the
        // seed holds.
        int before = list.getAdapter().getItemCount();
        followed.findViewById(R.id.title_guanzhu).performClick();
        idleUntil(() -> !server.state().marked("follow:3:1"));
        // The row leaves the list only after the server reply, so the test waits for the count to
        // fall by exactly one.
        idleUntil(() -> list.getAdapter().getItemCount() == before - 1);
    }

    @Test public void aRowOpensThatMembersPage() throws Exception {
        ActHerFollow a = start(ActHerFollow.class, new Intent().putExtra("orgId", "11"));
        idleUntil(() -> withText(a.findViewById(R.id.pager), "小红") != null);
        tapText(a.findViewById(R.id.pager), "小红");
        Intent next = nextStarted(a);
        assertEquals(ActMyCenter.class.getName(), next.getComponent().getClassName());
        // The member tapped is handed on to ActMyCenter as the "roomid" extra.
        assertEquals("2", next.getStringExtra("roomid"));
    }
}
