/*
 * Opens the "more" list of one recommendation section, passing a stuId section key and a title,
 * and checks which institutions appear and where a tap leads. Section "4" lists both seeded
 * institutions, while section "1" lists only one of them.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import org.junit.Test;

public class ActInstitutionsRecommendedTest extends AppCase {
    private static ActInstitutionsRecommended more(String stuId, String title) {
        return start(ActInstitutionsRecommended.class, new Intent().putExtra("stuId", stuId).putExtra("title", title));
    }

    /** 最新推荐's more list shows every institution; one opens its page. */
    @Test public void listsTheSectionAndOpensAnInstitution() throws Exception {
        ActInstitutionsRecommended a = more("4", "最新推荐");
        // Waiting for one name proves the list has loaded before the second name is checked.
        idleUntil(() -> withText(a.findViewById(R.id.recycler_view), "飞扬舞蹈工作室") != null);
        assertNotNull(withText(a.findViewById(R.id.recycler_view), "星光艺术培训学校"));
        tapText(a.findViewById(R.id.recycler_view), "飞扬舞蹈工作室");
        Intent detail = nextStarted(a);
        assertEquals(ActInstitutionsDetail.class.getName(), detail.getComponent().getClassName());
        // The tapped institution's id travels to the detail page as the "roomid" extra.
        assertEquals("12", detail.getStringExtra("roomid"));
    }

    @Test public void platformSectionShowsOnlyPushedInstitutions() throws Exception {
        ActInstitutionsRecommended a = more("1", "平台热推");
        idleUntil(() -> withText(a.findViewById(R.id.recycler_view), "星光艺术培训学校") != null);
        assertNull(withText(a.findViewById(R.id.recycler_view), "飞扬舞蹈工作室"));
    }
}
