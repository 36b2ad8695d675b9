package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import org.junit.Test;

public class PhoneTypeGridLayoutActivityTest extends AppCase {
    /** a type shows its albums; another type from the side list reloads them; an album opens its page. */
    @Test public void listsAlbumsOfTheChosenType() throws Exception {
        PhoneTypeGridLayoutActivity g = start(PhoneTypeGridLayoutActivity.class, new Intent().putExtra("mgtyId", "52"));
        View root = g.getWindow().getDecorView();
        // a type tapped while a page request runs is dropped, so wait until none runs
        idleUntil(() -> withText(root, "小明的街舞写真") != null && withText(root, "舞台摄影") != null && !g.isRequestInProcess);
        assertNull(withText(root, "星光艺校汇报演出剧照"));
        tapText(root, "舞台摄影");
        idleUntil(() -> withText(root, "星光艺校汇报演出剧照") != null && withText(root, "小明的街舞写真") == null);
        tapText(root, "星光艺校汇报演出剧照");
        Intent detail = nextStarted(g);
        assertEquals(ActPhoneDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("roomid"));
    }
}
