/*
 * Checks the member's works list: the own post, video and album appear, another title stays
 * absent, and a delete in 删除 mode removes exactly the tapped work from the server.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyWork;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;

public class ActMyWorkTest extends AppCase {
    /** The delete control of the row showing text. */
    private static View deleteOf(View decor, String text) {
        // Walks up from the row's text to the nearest ancestor holding a delete view, so the
        // control returned belongs to that row and not to another.
        View v = withText(decor, text);
        while (v.findViewById(R.id.delete) == null) v = (View) v.getParent();
        return v.findViewById(R.id.delete);
    }

    /** the member's own posts, videos and albums; in 删除 mode a row's delete removes the work. */
    @Test public void listsOwnWorksAndDeletesOne() throws Exception {
        login("13800000001");
        ActMyWork act = start(ActMyWork.class);
        View decor = act.getWindow().getDecorView();
        idleUntil(() -> withText(decor, "学街舞三个月的心得") != null && withText(decor, "京剧选段《贵妃醉酒》") != null
                && withText(decor, "小明的街舞写真") != null);
        assertNull(withText(decor, "练声的日常"));
        tapText(decor, "删除");
        deleteOf(decor, "京剧选段《贵妃醉酒》").performClick();
        idleUntil(() -> withText(decor, "京剧选段《贵妃醉酒》") == null);
        // Video 105 is gone while 106 survives, so only the tapped row was deleted.
        assertNull(server.state().work("video", "105"));
        assertNotNull(server.state().work("video", "106"));
    }
}
