package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActPayPutTest extends AppCase {
    /** The promotion screen as the own video's detail opens it (小明 uploaded video 105). */
    private static ActPayPut openFromOwnVideo() throws Exception {
        login("13800000001");
        ActNewVideoDetails d = start(ActNewVideoDetails.class, new Intent().putExtra("roomid", "105"));
        idleUntil(() -> d.findViewById(R.id.act_video_detail_bottom_btn).isEnabled());
        tap(d, R.id.act_video_detail_bottom_btn);
        ActPayPut put = next(d, ActPayPut.class);
        assertEquals("105", put.getIntent().getStringExtra("mgooid"));
        return put;
    }

    private static TextView price(ActPayPut put) {
        return (TextView) put.findViewById(R.id.price);
    }

    /** the price follows the typed duration; with a pay password the order is made and ActPayment opens with it. */
    @Test public void ordersPromotionAndOpensPayment() throws Exception {
        server.state().userByPhone("13800000001").payPassword = "123456";
        ActPayPut put = openFromOwnVideo();
        type(put, R.id.vedio_et, "3");
        idleUntil(() -> price(put).getText().toString().equals("6"));
        tap(put, R.id.put_vedio_home);
        tap(put, R.id.act_pay_put_bottom_pay);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted(put)) != null);
        assertEquals(ActPayment.class.getName(), next[0].getComponent().getClassName());
        Model.Order o = server.state().data.orders.get(server.state().data.orders.size() - 1);
        assertEquals(o.no, next[0].getStringExtra("KEY_GOODS_OREDER"));
        assertEquals("PayPut", next[0].getStringExtra("KEY_GOODS_TITLE"));
        assertEquals("105", o.targetId);
        assertEquals("2", o.position);
        assertEquals(6, o.amount);
    }

    /** No pay password yet: paying opens ActPaySetRest and no order is made. */
    @Test public void withoutPayPasswordOpensPasswordSetting() throws Exception {
        server.state().userByPhone("13800000001").payPassword = "";
        int orders = server.state().data.orders.size();
        ActPayPut put = openFromOwnVideo();
        type(put, R.id.vedio_et, "2");
        // the pay password state asked on resume may land after the price
        idleUntil(() -> price(put).getText().toString().equals("4") && "0".equals(put.resulttype));
        tap(put, R.id.act_pay_put_bottom_pay);
        assertEquals(ActPaySetRest.class.getName(), nextStarted(put).getComponent().getClassName());
        assertEquals(orders, server.state().data.orders.size());
    }

    /** No duration: 请输入购买时长; a zero duration is refused by the price check. */
    @Test public void checksTheDuration() throws Exception {
        ActPayPut put = openFromOwnVideo();
        tap(put, R.id.act_pay_put_bottom_pay);
        assertEquals("请输入购买时长", ShadowToast.getTextOfLatestToast());
        type(put, R.id.vedio_et, "0");
        idleUntil(() -> "请输入正确的推广时长".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A priced duration changed to a refused one: the old price no longer pays, no order is made. */
    @Test public void refusedDurationDropsTheOldPrice() throws Exception {
        server.state().userByPhone("13800000001").payPassword = "123456";
        int orders = server.state().data.orders.size();
        ActPayPut put = openFromOwnVideo();
        type(put, R.id.vedio_et, "3");
        idleUntil(() -> price(put).getText().toString().equals("6") && "1".equals(put.resulttype));
        type(put, R.id.vedio_et, "0");
        idleUntil(() -> "请输入正确的推广时长".equals(ShadowToast.getTextOfLatestToast()));
        tap(put, R.id.act_pay_put_bottom_pay);
        assertEquals("请输入购买时长", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(put));
        assertEquals(orders, server.state().data.orders.size());
    }
}
