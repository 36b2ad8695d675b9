/*
 * Drives the payment screen against the test server's wallet. order() puts an unpaid order
 * straight into server state, payment() opens the screen with the extras the calling screens send
 * and waits for the balance line, and each test then picks a method and taps pay. The tests cover
 * a balance payment behind the pay password, refusals when no method is chosen or the balance is
 * too low, and third-party and top-up paths that leave the order unpaid.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPaySuccess.ActPaySuccess;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActPaymentTest extends AppCase {
    /** An unpaid order of the user, as a promotion or a top-up screen leaves it. */
    private static Model.Order order(String museId, String kind, int amount) {
        Model.Order o = new Model.Order();
        o.id = server.state().newId();
        // The prefix follows the kind: "epurse" orders get CZ and all others TG, followed by the
        // fresh id; payment() passes this number as KEY_GOODS_OREDER.
        o.no = (kind.equals("epurse") ? "CZ" : "TG") + o.id;
        o.kind = kind;
        o.museId = museId;
        o.amount = amount;
        o.targetKind = "video";
        o.targetId = "101";
        o.position = "1";
        o.time = "1";
        server.state().data.orders.add(o);
        return o;
    }

    /** ActPayment as the promotion (PayPut) and top-up screens open it, once the wallet balance shows. */
    private static ActPayment payment(Model.Order o, String title) throws Exception {
        ActPayment a = start(ActPayment.class, new Intent().putExtra("KEY_GOODS_OREDER", o.no)
                .putExtra("KEY_GOODS_PRICE", String.valueOf(o.amount)).putExtra("KEY_GOODS_TITLE", title));
        // A non-empty balance line means the wallet request has answered before a test taps
        // anything.
        idleUntil(() -> ((TextView) a.findViewById(R.id.pay_shengyu)).getText().length() > 0);
        return a;
    }

    /** a promotion paid from the balance after the 6-digit pay password -> ActPaySuccess; the balance falls. */
    @Test public void promotionPaidFromBalanceAfterPayPassword() throws Exception {
        login("13800000001");
        Model.Order o = order("1", "spread", 30);
        ActPayment a = payment(o, "PayPut");
        assertEquals("可用余额500金豆", ((TextView) a.findViewById(R.id.pay_shengyu)).getText().toString());

        tap(a, R.id.act_pay_yue_frame);
        tap(a, R.id.act_pay_fukuan_btn);
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Six taps on the pad's 1 key fill the six-digit pay password, after which the screen is
        // expected to finish.
        for (int i = 0; i < 6; i++) tapText(pad, "1");
        idleUntil(a::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ActPaySuccess.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("1", o.status);
        // 500 minus the order's 30 leaves 470, starting from the balance the screen showed before
        // paying.
        assertEquals(470, server.state().user("1").museEpurse);
    }

    @Test public void noMethodOrTooLittleBalanceLeavesOrderUnpaid() throws Exception {
        login("13800000002");
        Model.Order o = order("2", "spread", 80);
        ActPayment a = payment(o, "礼物");
        tap(a, R.id.act_pay_fukuan_btn);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        tap(a, R.id.act_pay_yue_frame);
        tap(a, R.id.act_pay_fukuan_btn);
        // The order of 80 exceeds this user's balance of 50, so paying from the balance is refused
        // and both the order and the wallet stay unchanged.
        idleUntil(() -> "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("0", o.status);
        assertEquals(50, server.state().user("2").museEpurse);
    }

    /** Billing stand-ins: Alipay answers cancelled (支付失败), WeChat is asked and never confirms; a top-up cannot come from the balance. */
    @Test public void topUpThroughBillingStaysUnpaid() throws Exception {
        login("13800000003");
        Model.Order o = order("3", "epurse", 100);
        ActPayment a = payment(o, "礼物充值");
        tap(a, R.id.act_pay_zhifubao_frame);
        // The tap sits inside the wait, so it is repeated on each poll until the 支付失败 toast
        // appears.
        idleUntil(() -> {
            tap(a, R.id.act_pay_fukuan_btn);
            return "支付失败".equals(ShadowToast.getTextOfLatestToast());
        });
        tap(a, R.id.act_pay_weixin_frame);
        idleUntil(() -> {
            tap(a, R.id.act_pay_fukuan_btn);
            return ShadowLog.getLogsForTag("TempDebug").stream().anyMatch(l -> l.msg.contains(o.no + " stays unpaid"));
        });
        tap(a, R.id.act_pay_yinlian_frame);
        tap(a, R.id.act_pay_fukuan_btn);
        // Nothing is checked after the 银联 attempt; the balance attempt that follows, on an epurse
        // order, must end in 充值请使用支付宝或微信支付.
        tap(a, R.id.act_pay_yue_frame);
        tap(a, R.id.act_pay_fukuan_btn);
        idleUntil(() -> "充值请使用支付宝或微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(a));
        assertEquals("0", o.status);
        // User 3's balance stays at 1000, so none of the attempts above took money from the
        // wallet.
        assertEquals(1000, server.state().user("3").museEpurse);
    }
}
