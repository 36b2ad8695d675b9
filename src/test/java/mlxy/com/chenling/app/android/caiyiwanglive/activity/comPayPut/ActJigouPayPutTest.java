/*
 * Tests the institution promotion screen, started directly for institution 11 with its title. With
 * a pay password, a typed duration is priced, and paying makes an org order for 11 and opens
 * ActPayment. Without one, the duration checks come first and paying then leads to password setup.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActJigouPayPutTest extends AppCase {
    private static ActJigouPayPut promote() {
        return start(ActJigouPayPut.class, new Intent().putExtra("mgooid", "11").putExtra("title", "星光艺术培训学校"));
    }

    /** the owner promotes the institution: the duration gets a price, the order is made and ActPayment opens with it. */
    @Test public void ordersAPromotionAndOpensThePayment() throws Exception {
        login("13800000003");
        // Set before the screen starts, so the state it reads already has a password for the
        // logged-in owner, user 3.
        server.state().user("3").payPassword = "123456";
        ActJigouPayPut a = promote();
        type(a, R.id.vedio_et, "3");
        // Three gives a price of 6, and later 2 gives 4: in both tests here the price is twice the
        // typed duration.
        idleUntil(() -> "6".contentEquals(((TextView) a.findViewById(R.id.price)).getText()));
        tap(a, R.id.act_pay_put_bottom_pay);
        Intent[] pay = new Intent[1];
        idleUntil(() -> (pay[0] = nextStarted(a)) != null);
        assertEquals(ActPayment.class.getName(), pay[0].getComponent().getClassName());
        Model.Order o = server.state().data.orders.get(server.state().data.orders.size() - 1);
        assertEquals(o.no, pay[0].getStringExtra("KEY_GOODS_OREDER"));
        assertEquals("org", o.targetKind);
        assertEquals("11", o.targetId);
    }

    @Test public void asksForADurationAndAPayPassword() throws Exception {
        login("13800000003");
        server.state().user("3").payPassword = "";
        ActJigouPayPut a = promote();
        tap(a, R.id.act_pay_put_bottom_pay);
        assertEquals("请输入购买时长", ShadowToast.getTextOfLatestToast());
        // With no duration entered nothing is started, so the duration check runs before any
        // password or order step.
        assertNull(nextStarted(a));
        type(a, R.id.vedio_et, "0");
        // A zero duration is refused asynchronously by the price check, so the toast is polled for
        // rather than read at once.
        idleUntil(() -> "请输入正确的推广时长".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.vedio_et, "2");
        // the pay password state asked on resume may land after the price
        idleUntil(() -> "4".contentEquals(((TextView) a.findViewById(R.id.price)).getText()) && "0".equals(a.resulttype));
        tap(a, R.id.act_pay_put_bottom_pay);
        assertEquals(ActPaySetRest.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
