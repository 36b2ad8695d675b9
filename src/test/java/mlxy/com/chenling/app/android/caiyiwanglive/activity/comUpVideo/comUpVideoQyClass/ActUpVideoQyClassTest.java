/*
 * Walks ActUpVideoQyClass from a parent type to one of its children in a second, chained activity.
 * It checks that the child list holds only that parent's children and reads the answer back from
 * the first activity.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo.comUpVideoQyClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;

public class ActUpVideoQyClassTest extends AppCase {
    /** parent types, then the chosen parent's children; the caller gets the child, its parent (code 6). */
    @Test public void answersTheTypeAndItsParent() throws Exception {
        ActUpVideoQyClass parents = start(ActUpVideoQyClass.class);
        tapRow(parents, "文化传媒");
        answer(parents, children -> {
            // 舞蹈培训 is picked under 艺术培训 in the other tests, so its absence here shows the child
            // list is limited to the chosen parent.
            assertNull(withText(children.findViewById(R.id.recycler_view), "舞蹈培训"));
            tapRow(children, "影视制作");
        });
        assertEquals(6, shadowOf(parents).getResultCode());
        Intent result = shadowOf(parents).getResultIntent();
        assertEquals("文化传媒影视制作", result.getStringExtra("final_request"));
        // The child's id comes back under final_request_id, and the parent's id, checked next,
        // under final_request_id_one.
        assertEquals("25", result.getStringExtra("final_request_id"));
        assertEquals("24", result.getStringExtra("final_request_id_one"));
    }
}
