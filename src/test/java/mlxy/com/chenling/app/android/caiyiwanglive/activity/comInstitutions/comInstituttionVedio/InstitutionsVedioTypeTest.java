/*
 * Checks the institution's video list, started with order type "ORDER_TYPE_CAR_2", roomid "11" and
 * IsMine "0": it opens on the second pager page, which holds the members' videos, and a tapped
 * video starts ActNewVideoDetails.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstituttionVedio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import org.junit.Test;

public class InstitutionsVedioTypeTest extends AppCase {
    /** the institution's video list opens on 他属视频 (members' videos under it); a video opens. */
    @Test public void listsMembersVideosAndOpensOne() throws Exception {
        InstitutionsVedioType a = start(InstitutionsVedioType.class,
                new Intent().putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_CAR_2").putExtra("roomid", "11").putExtra("IsMine", "0"));
        ViewPager pager = (ViewPager) a.findViewById(R.id.act_home_index_vp);
        // Page index 1 is the one shown first for this order type.
        assertEquals(1, pager.getCurrentItem());
        idleUntil(() -> withText(pager, "国画山水写生") != null && withText(pager, "古筝独奏《渔舟唱晚》") != null);
        View members = withText(pager, "国画山水写生");
        while (members.getParent() != pager) members = (View) members.getParent();
        // "古筝独奏《渔舟唱晚》" loads on another page, so it must not appear in this one.
        assertNull(withText(members, "古筝独奏《渔舟唱晚》"));
        tapText(members, "国画山水写生");
        Intent next = nextStarted(a);
        assertEquals(ActNewVideoDetails.class.getName(), next.getComponent().getClassName());
        // The video's id, "106", travels on as "roomid".
        assertEquals("106", next.getStringExtra("roomid"));
    }
}
