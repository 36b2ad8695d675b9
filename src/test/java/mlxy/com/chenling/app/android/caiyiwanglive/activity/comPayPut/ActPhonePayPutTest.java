/*
 * Tests the album promotion screen as the album page opens it. A duration is priced, and paying
 * creates a promotion order for the album and opens ActPayment. The flow instead stops at a
 * duration toast, the pay password setup or the login screen when those are missing.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail.ActPhoneDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActPhonePayPutTest extends AppCase {
    /** The promotion screen as the album page's 付费推荐 opens it. */
    private static ActPhonePayPut fromAlbum(String photoId) throws Exception {
        ActPhoneDetail d;
        // Starting the page under the server state's lock lets it lay out before the album
        // detail's answer lands.
        synchronized (server.state()) {
            d = start(ActPhoneDetail.class, new Intent().putExtra("roomid", photoId));
        }
        // A non-empty title marks the loaded detail; only then is the 付费推荐 button tapped.
        idleUntil(() -> ((TextView) d.findViewById(R.id.title)).length() > 0);
        tap(d, R.id.act_video_detail_bottom_btn);
        // The promotion screen is started from the exact intent the album page sent, so it
        // receives the same extras.
        return start(ActPhonePayPut.class, nextStarted(d));
    }

    /**
     * Types the duration and polls until the price text equals the expected one; the callers pair
     * 24 with 48 and 3 with 6.
     */
    private static void hours(ActPhonePayPut p, String h, String price) throws Exception {
        type(p, R.id.vedio_et, h);
        idleUntil(() -> price.equals(((TextView) p.findViewById(R.id.price)).getText().toString()));
    }

    /** a duration gives the price; paying makes a promotion order for the album and opens the payment. */
    @Test public void promotesOwnAlbumUpToPayment() throws Exception {
        login("13800000001");
        ActPhonePayPut p = fromAlbum("302");
        assertEquals("小明的街舞写真", ((TextView) p.findViewById(R.id.act_pay_title)).getText().toString());
        hours(p, "24", "48");
        tap(p, R.id.act_pay_put_bottom_pay);
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted(p)) != null);
        Intent pay = started[0];
        assertEquals(ActPayment.class.getName(), pay.getComponent().getClassName());
        Model.Order o = server.state().data.orders.get(server.state().data.orders.size() - 1);
        assertEquals("302", o.targetId);
        assertEquals(48, o.amount);
        assertEquals(o.no, pay.getStringExtra("KEY_GOODS_OREDER"));
        assertEquals("PayPut", pay.getStringExtra("KEY_GOODS_TITLE"));
    }

    @Test public void asksForDurationFirst() throws Exception {
        login("13800000001");
        ActPhonePayPut p = fromAlbum("302");
        tap(p, R.id.act_pay_put_bottom_pay);
        assertEquals("请输入购买时长", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(p));
    }

    @Test public void withoutPayPasswordGoesToSetOne() throws Exception {
        login("13800000002");
        ActPhonePayPut p = fromAlbum("304");
        // Orders are counted after the screen opens, so only an order made by paying would change
        // the count.
        int orders = server.state().data.orders.size();
        hours(p, "3", "6");
        idleUntil(() -> "0".equals(p.resulttype)); // the pay password state asked on resume may land after the price
        tap(p, R.id.act_pay_put_bottom_pay);
        assertEquals(ActPaySetRest.class.getName(), nextStarted(p).getComponent().getClassName());
        assertEquals(orders, server.state().data.orders.size());
    }

    @Test public void guestIsAskedToLogIn() throws Exception {
        // No login here. The duration is valid, so paying reaches the login screen instead of the
        // payment.
        ActPhonePayPut p = fromAlbum("302");
        hours(p, "24", "48");
        tap(p, R.id.act_pay_put_bottom_pay);
        assertEquals(ActLogin.class.getName(), nextStarted(p).getComponent().getClassName());
    }
}
