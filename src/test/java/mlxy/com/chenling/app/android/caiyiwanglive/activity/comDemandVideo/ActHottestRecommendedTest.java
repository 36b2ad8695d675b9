/*
 * Checks the paged "more" list of a video section. The test seeds nine extra videos into the
 * server state and opens the list for section stuId 4 with a title. It then waits for the first
 * page, scrolls to the end to pull the remainder, and checks that a tapped video opens its detail
 * with its id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.recyclerview.LRecyclerView;
import org.junit.Test;
import server.Model;

public class ActHottestRecommendedTest extends AppCase {
    /** a section's "more" list, ten a page and the rest at the end of the list; a video opens its detail. */
    @Test public void listsTheSectionPageByPage() throws Exception {
        // Seeds ids 801 to 809 of type 32, dated from 2025-02-19 down to 2025-02-11 (i=1 gives
        // "2025-02-19 10:00:00"), so 新作1 is the newest of them.
        for (int i = 1; i <= 9; i++) {
            Model.Video v = new Model.Video();
            v.mgooId = "80" + i;
            v.mgooTitle = "新作" + i;
            v.mgooTypeId = "32";
            v.mgooCreate = "2025-02-" + (20 - i) + " 10:00:00";
            server.state().data.videos.add(v);
        }
        ActHottestRecommended more = start(ActHottestRecommended.class,
                new Intent().putExtra("title", "最新推荐").putExtra("stuId", "4"));
        LRecyclerView list = (LRecyclerView) more.findViewById(R.id.recycler_view);
        idleUntil(() -> withText(list, "新作1") != null);
        assertNotNull(withText(more.getWindow().getDecorView(), "最新推荐"));
        // Each pass scrolls to the last wrapped row to trigger load-more; the loop ends once the
        // inner adapter, which excludes header and footer rows, holds 15 items, more than the ten
        // of one page.
        idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.mWrapAdapter.getInnerAdapter().getItemCount() == 15;
        });

        // Scrolling back to the top lays out 新作1's row again before it is tapped.
        list.scrollToPosition(0);
        idleUntil(() -> withText(list, "新作1") != null);
        tapText(list, "新作1");
        Intent detail = nextStarted(more);
        assertEquals(ActNewVideoDetails.class.getName(), detail.getComponent().getClassName());
        // The detail receives the video id in the "roomid" extra.
        assertEquals("801", detail.getStringExtra("roomid"));
    }
}
