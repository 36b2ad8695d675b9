package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActDynameicPayPutTest extends AppCase {
    /** The promotion screen as a post's detail opens it (offered to anyone, for any post). */
    private static ActDynameicPayPut openFromPost(String phone, String imgId, String title) throws Exception {
        login(phone);
        ActDynameicDetails d = start(ActDynameicDetails.class, new Intent().putExtra("roomid", imgId));
        idleUntil(() -> title.contentEquals(((TextView) d.findViewById(R.id.dynameic_title)).getText()));
        tap(d, R.id.act_video_detail_bottom_btn);
        ActDynameicPayPut put = next(d, ActDynameicPayPut.class);
        assertEquals(imgId, put.getIntent().getStringExtra("mgooid"));
        assertEquals(title, ((TextView) put.findViewById(R.id.act_pay_title)).getText().toString());
        return put;
    }

    private static TextView price(ActDynameicPayPut put) {
        return (TextView) put.findViewById(R.id.price);
    }

    /**
     * the price follows the typed duration; with a pay password the order (here for another member's post) is made
     * and ActPayment opens with it.
     */
    @Test public void ordersPromotionAndOpensPayment() throws Exception {
        ActDynameicPayPut put = openFromPost("13800000001", "204", "练声的日常");
        type(put, R.id.vedio_et, "5");
        idleUntil(() -> price(put).getText().toString().equals("10"));
        tap(put, R.id.put_vedio_home);
        tap(put, R.id.act_pay_put_bottom_pay);
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted(put)) != null);
        assertEquals(ActPayment.class.getName(), next[0].getComponent().getClassName());
        Model.Order o = server.state().data.orders.get(server.state().data.orders.size() - 1);
        assertEquals(o.no, next[0].getStringExtra("KEY_GOODS_OREDER"));
        assertEquals("PayPut", next[0].getStringExtra("KEY_GOODS_TITLE"));
        assertEquals("imageText", o.targetKind);
        assertEquals("204", o.targetId);
        assertEquals("2", o.position);
        assertEquals(10, o.amount);
    }

    /** No pay password yet: paying opens ActPaySetRest and no order is made. */
    @Test public void withoutPayPasswordOpensPasswordSetting() throws Exception {
        ActDynameicPayPut put = openFromPost("13800000002", "204", "练声的日常");
        int orders = server.state().data.orders.size();
        type(put, R.id.vedio_et, "1");
        // the pay password state asked on resume may land after the price
        idleUntil(() -> price(put).getText().toString().equals("2") && "0".equals(put.resulttype));
        tap(put, R.id.act_pay_put_bottom_pay);
        assertEquals(ActPaySetRest.class.getName(), nextStarted(put).getComponent().getClassName());
        assertEquals(orders, server.state().data.orders.size());
    }

    /** No duration: 请输入购买时长; a zero duration is refused by the price check. */
    @Test public void checksTheDuration() throws Exception {
        ActDynameicPayPut put = openFromPost("13800000002", "204", "练声的日常");
        tap(put, R.id.act_pay_put_bottom_pay);
        assertEquals("请输入购买时长", ShadowToast.getTextOfLatestToast());
        type(put, R.id.vedio_et, "0");
        idleUntil(() -> "请输入正确的推广时长".equals(ShadowToast.getTextOfLatestToast()));
    }
}
