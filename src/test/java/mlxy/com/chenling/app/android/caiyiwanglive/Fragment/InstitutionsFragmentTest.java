/*
 * Checks the institutions channel of the start screen's HomeFragment: its sections, its type slots
 * and type popup, the institutions list, and which screen each tap asks for. channel taps the tab,
 * checks that the pager moved to page 5 and waits for a type label. Sections lower in the list are
 * bound only once scrolled into view, so scrollTo steps through the list until the wanted text
 * appears. Each check reads, and so consumes, the intent the main activity recorded for the tap
 * just before it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.ActInstitutionsRecommended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.InstitutionsTypeGridLayoutActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InstitutionsFragmentTest extends AppCase {
    /** The 机构 channel as the user reaches it: home, tab 机构. */
    private static View channel(MainActivity1 main) throws Exception {
        tap(main, R.id.home_tab_jigou);
        // Page 5 of the home pager is where the 机构 tab is expected to lead.
        assertEquals(5, ((ViewPager) main.findViewById(R.id.home_vp)).getCurrentItem());
        View page = null;
        // The page is looked up once, with no polling; the tab tap has already idled the looper,
        // so the fragment and its view are taken to exist by now.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof InstitutionsFragment) page = c.getView();
                }
            }
        }
        // The lambda needs an effectively final copy of the page.
        final View shown = page;
        // "艺术培训" is a type label, so its presence shows the type answer has been bound.
        idleUntil(() -> withText(shown, "艺术培训") != null);
        return shown;
    }

    /** Scrolls the channel's list until a row shows text; that view. */
    private static View scrollTo(View page, String text) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        // Scrolls one position at a time and stops as soon as the text shows or the adapter's
        // items run out; the idle after each scroll runs the posted layout so newly visible rows
        // get bound.
        for (int i = 0; i < list.getAdapter().getItemCount() && withText(page, text) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null when no row ever showed the text, which the callers' assertNotNull turns
        // into a failure.
        return withText(page, text);
    }

    /** the 机构 channel shows its sections, the institution types and the institutions; a cell opens the institution. */
    @Test public void showsSectionsTypesAndInstitutions() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View page = channel(main);
        assertNotNull(withText(page, "文化传媒"));
        assertNotNull(scrollTo(page, "平台热推"));
        assertNotNull(scrollTo(page, "最新推荐"));
        assertNotNull(scrollTo(page, "飞扬舞蹈工作室"));
        // tapText climbs from the name to the nearest clickable view, the institution's cell.
        tapText(page, "飞扬舞蹈工作室");
        Intent detail = nextStarted(main);
        assertEquals(ActInstitutionsDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("roomid"));
    }

    @Test public void typeSlotAndPopupOpenTheTypeGrid() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View page = channel(main);
        // The type slot opens its screen on click, so the intent is recorded without idling.
        page.findViewById(R.id.video_type_two_ly).performClick();
        Intent grid = nextStarted(main);
        assertEquals(InstitutionsTypeGridLayoutActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("24", grid.getStringExtra("mgtyId"));

        page.findViewById(R.id.vedio_more).performClick();
        // The idle lets the popup show before the latest popup is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView(), "艺术培训");
        assertEquals("21", nextStarted(main).getStringExtra("mgtyId"));
    }

    @Test public void sectionMoreOpensTheMoreList() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        View page = channel(main);
        // scrollTo returns the section's title view, not the header that holds its more link.
        View row = scrollTo(page, "最新推荐");
        while (row.findViewById(R.id.more_ly) == null) row = (View) row.getParent();
        // The loop above climbs parents until a view contains more_ly, so this clicks the link of
        // the section whose title was found.
        row.findViewById(R.id.more_ly).performClick();
        Intent list = nextStarted(main);
        assertEquals(ActInstitutionsRecommended.class.getName(), list.getComponent().getClassName());
        assertEquals("4", list.getStringExtra("stuId"));
        assertEquals("最新推荐", list.getStringExtra("title"));
    }
}
