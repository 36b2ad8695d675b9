/*
 * Tests the wallet and its top-up screen. Two flows written into the server state show with their
 * signs, a typed amount becomes a top-up order handed to ActPayment, and an empty amount stops
 * with a toast and no order.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMyMoney.comUpMoney.ActUpMoney;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActMyMoneyTest extends AppCase {
    /** the wallet shows the balance and the flow (in and out); 充值 makes a top-up order that ActPayment opens with. */
    @Test public void showsBalanceAndFlowAndTopsUp() throws Exception {
        Model.User me = server.state().userByPhone("13800000002");
        // Kind "1" records money in and "2" money out; the screen shows them as +30 and -12.
        server.state().flow(me, 30, "1", "充值：CZ1");
        server.state().flow(me, 12, "2", "推广支付：TG1");
        login("13800000002");
        ActMyMoney wallet = start(ActMyMoney.class);
        // The outgoing -12 row is the last thing polled for; once it shows, the balance and the
        // +30 row's title are asserted.
        idleUntil(() -> withText(wallet.getWindow().getDecorView(), "-12") != null);
        assertEquals("50", ((TextView) wallet.findViewById(R.id.my_moneny)).getText().toString());
        assertEquals("充值：CZ1", ((TextView) ((android.view.View) withText(wallet.getWindow().getDecorView(), "+30").getParent()).findViewById(R.id.title)).getText().toString());
        tap(wallet, R.id.up_money);
        ActUpMoney up = next(wallet, ActUpMoney.class);
        idleUntil(() -> "小红".contentEquals(((TextView) up.findViewById(R.id.name)).getText()));
        type(up, R.id.price, "100");
        tap(up, R.id.bottom_btn);
        // Ordering is asynchronous, so the test polls until the top-up screen has started another
        // activity.
        idleUntil(() -> shadowOf(up).peekNextStartedActivity() != null);
        Intent pay = nextStarted(up);
        assertEquals(ActPayment.class.getName(), pay.getComponent().getClassName());
        // The newest order is the last in the list. Its amount of 100 is the typed value, and its
        // number is the extra ActPayment receives.
        Model.Order order = server.state().data.orders.get(server.state().data.orders.size() - 1);
        assertEquals(100, order.amount);
        assertEquals(order.no, pay.getStringExtra("KEY_GOODS_OREDER"));
    }

    @Test public void anEmptyAmountMakesNoOrder() throws Exception {
        login("13800000002");
        int before = server.state().data.orders.size();
        ActUpMoney up = start(ActUpMoney.class);
        tap(up, R.id.bottom_btn);
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(up));
        assertEquals(before, server.state().data.orders.size());
    }
}
