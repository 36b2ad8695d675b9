/*
 * Checks that opening an institution's page while logged in records a visit, and that the visitor
 * list then shows the visitor, while a guest's visit leaves no record in the list or in the
 * server's data.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comVisitorsRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import org.junit.Test;

public class ActVisitorsRecordTest extends AppCase {
    private static void visit(String orgId) throws Exception {
        ActInstitutionsDetail page = start(ActInstitutionsDetail.class, new Intent().putExtra("roomid", orgId));
        // Waiting for the name ensures the page has had its server reply before the record is
        // read.
        idleUntil(() -> ((TextView) page.findViewById(R.id.title_name)).length() > 0);
    }

    /** opening an institution's page signed in records the visit; its visitor record lists the visitor. */
    @Test public void listsWhoOpenedThePage() throws Exception {
        login("13800000005");
        visit("12");
        ActVisitorsRecord a = start(ActVisitorsRecord.class, new Intent().putExtra("orgId", "12"));
        idleUntil(() -> withText(a.findViewById(R.id.recycler_view), "主播阿杰") != null);
    }

    @Test public void aGuestLeavesNoRecord() throws Exception {
        visit("11");
        ActVisitorsRecord a = start(ActVisitorsRecord.class, new Intent().putExtra("orgId", "11"));
        idleUntil(() -> a.findViewById(R.id.recycler_view).isShown());
        // The sleep and extra idle give the list request time to finish, so the null check does
        // not just read a list that has not loaded yet.
        Thread.sleep(300);
        idleUntil(() -> true);
        assertNull(withText(a.findViewById(R.id.recycler_view), "主播阿杰"));
        // The server's own data must hold no visit for institution "11", not only the list shown.
        assertEquals(0, server.state().data.visits.stream().filter(v -> v.targetId.equals("11")).count());
    }
}
