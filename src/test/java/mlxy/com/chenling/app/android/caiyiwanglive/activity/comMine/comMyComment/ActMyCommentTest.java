/*
 * Covers the member's comment list. Delete controls stay hidden until 删除 mode is switched on, and
 * then a row's delete removes the comment. Tapping a row opens the video the comment was left on.
 * deleteOf climbs from a comment's text to the nearest ancestor holding a delete control, so each
 * check targets that comment's own row.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import org.junit.Test;

public class ActMyCommentTest extends AppCase {
    /** The delete control of the row showing text. */
    private static View deleteOf(View decor, String text) {
        View v = withText(decor, text);
        while (v.findViewById(R.id.delete) == null) v = (View) v.getParent();
        return v.findViewById(R.id.delete);
    }

    /** the member's comments by kind; in 删除 mode a row's delete removes the comment. */
    @Test public void deletesACommentInDeleteMode() throws Exception {
        // Adds a video comment by member 1 next to the seeded one, so two rows show, and deleting
        // one should leave exactly one on the server.
        server.state().comment("video", "105", server.state().user("1"), "我也想学京剧");
        login("13800000001");
        ActMyComment act = start(ActMyComment.class);
        View decor = act.getWindow().getDecorView();
        idleUntil(() -> withText(decor, "我也想学京剧") != null && withText(decor, "请问周末班还有名额吗？") != null);
        assertEquals(View.GONE, deleteOf(decor, "我也想学京剧").getVisibility());
        // Tapping 删除 switches the header to 完成 and makes the row's delete control VISIBLE.
        tapText(decor, "删除");
        assertNotNull(withText(decor, "完成"));
        assertEquals(View.VISIBLE, deleteOf(decor, "我也想学京剧").getVisibility());
        deleteOf(decor, "我也想学京剧").performClick();
        idleUntil(() -> withText(decor, "我也想学京剧") == null);
        // Counting the server's comments by museId 1 confirms the deletion reached the server and
        // did not only remove the view.
        assertEquals(1, server.state().data.comments.stream().filter(c -> c.museId.equals("1")).count());
    }

    @Test public void aRowOpensTheCommentedWork() throws Exception {
        server.state().comment("video", "105", server.state().user("1"), "我也想学京剧");
        login("13800000001");
        ActMyComment act = start(ActMyComment.class);
        idleUntil(() -> withText(act.getWindow().getDecorView(), "我也想学京剧") != null);
        tapText(act.getWindow().getDecorView(), "我也想学京剧");
        // The row opens the video detail with the commented work's id 105 as roomid.
        assertEquals("105", next(act, ActNewVideoDetails.class).getIntent().getStringExtra("roomid"));
    }
}
