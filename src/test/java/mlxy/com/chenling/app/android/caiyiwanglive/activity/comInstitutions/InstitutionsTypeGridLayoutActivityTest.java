/*
 * Tests the type grid, started with a parent type id in "mgtyId". The grid shows the parent types,
 * the child types of the chosen parent, and a paged list of that type's institutions. rows counts
 * only the data adapter inside LRecyclerView's wrapper, and settled waits for the child types and
 * an idle request flag, because a tap made while a request runs is dropped. The paging test adds
 * ten institutions to the shared server data and removes them in finally, so later tests see the
 * seed unchanged.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import org.junit.Test;
import server.Model;

public class InstitutionsTypeGridLayoutActivityTest extends AppCase {
    private static InstitutionsTypeGridLayoutActivity grid(String type) {
        return start(InstitutionsTypeGridLayoutActivity.class, new Intent().putExtra("mgtyId", type));
    }

    private static int rows(InstitutionsTypeGridLayoutActivity a) {
        // The inner adapter's count leaves out any items the wrapper adds, so it equals the number
        // of institutions loaded.
        return ((LRecyclerView) a.findViewById(R.id.recycler_view)).mWrapAdapter.getInnerAdapter().getItemCount();
    }

    /** The child types shown include childType and no list request runs any more (a tap while one runs is dropped). */
    private static boolean settled(InstitutionsTypeGridLayoutActivity a, String childType) {
        return withText(a.findViewById(R.id.recycler_typestudio_type), childType) != null && !a.isRequestInProcess;
    }

    /** Scrolls the grid to its end, as a user does to load more. */
    private static void scrollToEnd(InstitutionsTypeGridLayoutActivity a) {
        LRecyclerView list = (LRecyclerView) a.findViewById(R.id.recycler_view);
        // The outer adapter's count is used so the scroll reaches the true end, past the last data
        // row. Idling the main looper then runs the scroll callbacks that request the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the type grid lists the parent types, the child types of the chosen one and its institutions; one opens. */
    @Test public void listsTypesAndInstitutionsOfTheType() throws Exception {
        InstitutionsTypeGridLayoutActivity a = grid("21");
        // Parent type 21 holds two seeded institutions, so the wait asks for exactly 2 rows.
        idleUntil(() -> settled(a, "舞蹈培训") && rows(a) == 2 && withText(a.findViewById(R.id.recycler_view), "飞扬舞蹈工作室") != null);
        assertNotNull(withText(a.findViewById(R.id.recycler_view_type), "文化传媒"));
        assertNotNull(withText(a.findViewById(R.id.recycler_typestudio_type), "舞蹈培训"));
        tapText(a.findViewById(R.id.recycler_view), "星光艺术培训学校");
        Intent detail = nextStarted(a);
        assertEquals(ActInstitutionsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("roomid"));
    }

    @Test public void anotherParentTypeShowsItsOwnInstitutions() throws Exception {
        InstitutionsTypeGridLayoutActivity a = grid("21");
        idleUntil(() -> settled(a, "舞蹈培训") && rows(a) == 2);
        tapText(a.findViewById(R.id.recycler_view_type), "文化传媒");
        // Switching to "文化传媒" loads its own child types, shown by "影视制作", and no institutions, so
        // rows drops to 0.
        idleUntil(() -> settled(a, "影视制作") && rows(a) == 0);
        assertNull(withText(a.findViewById(R.id.recycler_view), "星光艺术培训学校"));
    }

    @Test public void loadsTheNextPageWhileTheServerHoldsMore() throws Exception {
        // Ten extra institutions of parent 21 and child 22, with ids from "90" to "99", join the
        // two seeded ones for 12 in all, which is more than a first page of 10.
        for (int i = 0; i < 10; i++) {
            Model.Org o = new Model.Org();
            o.orgId = "9" + i;
            o.orgName = "分校" + i;
            o.orgMuseId = "1";
            o.typePId = "21";
            o.typeCId = "22";
            o.orgCreateTime = "2023-01-0" + i + " 09:00:00";
            server.state().data.orgs.add(o);
        }
        try {
            InstitutionsTypeGridLayoutActivity a = grid("21");
            idleUntil(() -> settled(a, "舞蹈培训") && rows(a) == 10);
            scrollToEnd(a);
            // The second page brings the remaining 2 rows, for a total of 12.
            idleUntil(() -> rows(a) == 12);
            scrollToEnd(a);
            // A third scroll, a sleep for any background work, and an idle must leave the count at
            // 12, so nothing more loads once the server has no more.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(12, rows(a));
        } finally {
            // Every id added above starts with "9", and removeIf uses that prefix to find them.
            server.state().data.orgs.removeIf(o -> o.orgId.startsWith("9"));
        }
    }
}
