/*
 * Checks the top-up screen for a logged-in user. It loads the wallet balance and name, refuses an
 * empty amount without leaving, and for an amount stores a top-up order on the server and starts
 * ActPayment with that order's number, price and title as extras.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActPayDetailTest extends AppCase {
    /** the top-up screen shows the wallet; an amount makes a top-up order and opens ActPayment with it. */
    @Test public void amountMakesTopUpOrderAndOpensPayment() throws Exception {
        login("13800000002");
        ActPayDetail a = start(ActPayDetail.class);
        idleUntil(() -> "50".equals(((TextView) a.findViewById(R.id.pay_my_moneny)).getText().toString()));
        assertEquals("小红", ((TextView) a.findViewById(R.id.paydetail_name)).getText().toString());

        tap(a, R.id.integrapay_pay_btn);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));

        type(a, R.id.integrapay_num_et, "100");
        tap(a, R.id.integrapay_pay_btn);
        Intent[] pay = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found, since a captured local must
        // be effectively final.
        idleUntil(() -> (pay[0] = nextStarted(a)) != null);
        assertEquals(ActPayment.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("100", pay[0].getStringExtra("KEY_GOODS_PRICE"));
        assertEquals("礼物充值", pay[0].getStringExtra("KEY_GOODS_TITLE"));
        Model.Order o = null;
        // Finds the stored order by the number ActPayment was given; if none matches, o stays null
        // and the next assert fails.
        for (Model.Order x : server.state().data.orders) if (x.no.equals(pay[0].getStringExtra("KEY_GOODS_OREDER"))) o = x;
        assertEquals("2", o.museId);
        assertEquals(100, o.amount);
        assertEquals("0", o.status);
    }
}
