/*
 * Tests the post list of an institution, started with order type "ORDER_TYPE_SHOP_1" and roomid
 * "11", and its pin control. In the owner test the institution page is opened first and waited on,
 * because the pin's visibility rests on the ownership that page records; the visitor test opens
 * the list alone. Pinning goes to the server, and the list reorders after the reply.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InstitutionsDynamicTypeTest extends AppCase {
    private static InstitutionsDynamicType own() {
        return start(InstitutionsDynamicType.class, new Intent().putExtra("KEY_ORDER_TYPE", "ORDER_TYPE_SHOP_1").putExtra("roomid", "11"));
    }

    /** The list position of the row showing title. */
    private static int position(View pager, String title) {
        View row = withText(pager, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The adapter position of the row is returned, so a smaller number means higher in the
        // list.
        return ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
    }

    /** the owner pins an own post from the institution's post list: 置顶成功, and it moves to the top. */
    @Test public void ownerPinsAPostToTheTop() throws Exception {
        login("13800000003");
        ActInstitutionsDetail page = start(ActInstitutionsDetail.class, new Intent().putExtra("roomid", "11"));
        idleUntil(() -> ((TextView) page.findViewById(R.id.title_name)).length() > 0);
        InstitutionsDynamicType a = own();
        View pager = a.findViewById(R.id.act_home_index_vp);
        idleUntil(() -> withText(pager, "全国少儿舞蹈大赛成都赛区结果公布") != null && withText(pager, "星光艺校春季招生开始") != null);
        // Before pinning, the older post sits below the other one.
        assertTrue(position(pager, "星光艺校春季招生开始") > position(pager, "全国少儿舞蹈大赛成都赛区结果公布"));
        View older = withText(pager, "星光艺校春季招生开始");
        while (older.findViewById(R.id.zhiding) == null) older = (View) older.getParent();
        View pin = older.findViewById(R.id.zhiding);
        assertEquals(View.VISIBLE, pin.getVisibility());
        pin.performClick();
        idleUntil(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's record for post 201 must show a pinned value above zero.
        assertTrue(server.state().work("imageText", "201").pinned() > 0);
        idleUntil(() -> position(pager, "星光艺校春季招生开始") < position(pager, "全国少儿舞蹈大赛成都赛区结果公布"));
    }

    @Test public void aVisitorSeesNoPin() throws Exception {
        InstitutionsDynamicType a = own();
        View pager = a.findViewById(R.id.act_home_index_vp);
        idleUntil(() -> withText(pager, "星光艺校春季招生开始") != null);
        View row = withText(pager, "星光艺校春季招生开始");
        while (row.findViewById(R.id.zhiding) == null) row = (View) row.getParent();
        // Without login and without opening the institution page, the pin stays GONE.
        assertEquals(View.GONE, row.findViewById(R.id.zhiding).getVisibility());
    }
}
