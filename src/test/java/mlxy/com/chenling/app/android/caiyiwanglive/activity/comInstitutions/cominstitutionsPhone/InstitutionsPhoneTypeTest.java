/*
 * Checks that the institution album screen, opened for institution 11 with order-type, room and
 * ownership extras, lists that institution's albums, and that tapping one starts the album detail
 * screen with the album's own id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.cominstitutionsPhone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import org.junit.Test;

public class InstitutionsPhoneTypeTest extends AppCase {
    /** the institution's album list shows its own albums; an album opens. */
    @Test public void listsOwnAlbumsAndOpensOne() throws Exception {
        InstitutionsPhoneType a = start(InstitutionsPhoneType.class,
                new Intent().putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_SHOP_1").putExtra("roomid", "11").putExtra("IsMine", "0"));
        View pager = a.findViewById(R.id.act_home_index_vp);
        // Both album titles must appear before tapping, because the pager is filled from a server
        // answer; a tap before that would find no view with the title.
        idleUntil(() -> withText(pager, "星光艺校汇报演出剧照") != null && withText(pager, "书画班作品展") != null);
        tapText(pager, "书画班作品展");
        Intent next = nextStarted(a);
        assertEquals(ActPhoneDetail.class.getName(), next.getComponent().getClassName());
        // The extra is the album's id (303), not the institution id 11 passed in, so a mix-up of
        // the two ids fails here.
        assertEquals("303", next.getStringExtra("roomid"));
    }
}
