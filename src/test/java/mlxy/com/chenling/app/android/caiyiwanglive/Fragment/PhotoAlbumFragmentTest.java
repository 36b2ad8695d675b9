/*
 * Checks the 相册 channel inside the home page's ViewPager. It waits for the type and section
 * entries served by the local test server, then taps one type and one section's more link and
 * checks the activities and extras they start.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.ActHottestPhoneRemmended;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.PhoneTypeGridLayoutActivity;
import org.junit.Test;

public class PhotoAlbumFragmentTest extends AppCase {
    /** the 相册 channel shows its types and sections; a type opens the type grid, a section's 更多 its list. */
    @Test public void showsTypesAndSectionsAndOpensThem() throws Exception {
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.home_tab_xiangce);
        ViewPager pager = (ViewPager) main.findViewById(R.id.home_vp);
        assertEquals(3, pager.getCurrentItem());
        // The 相册 channel is pager item 3, and its page view is taken by the same child index.
        View page = pager.getChildAt(3);
        // The entries load asynchronously, so idleUntil runs the looper until the type and both
        // section titles appear.
        idleUntil(() -> withText(page, "个人写真") != null && withText(page, "平台热推") != null
                && withText(page, "星光艺校汇报演出剧照") != null);
        tapText(page, "个人写真");
        Intent grid = nextStarted(main);
        assertEquals(PhoneTypeGridLayoutActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("52", grid.getStringExtra("mgtyId"));
        // findViewById returns the first more_ly in the page's tree; the assertions below expect
        // it to belong to the 平台热推 section with stuId "1".
        page.findViewById(R.id.more_ly).performClick();
        Intent more = nextStarted(main);
        assertEquals(ActHottestPhoneRemmended.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("stuId"));
        assertEquals("平台热推", more.getStringExtra("title"));
    }
}
