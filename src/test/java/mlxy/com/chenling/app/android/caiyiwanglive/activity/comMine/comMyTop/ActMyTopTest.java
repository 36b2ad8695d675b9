/*
 * Checks the paid-pin list and its detail screen. A pin whose end time lies ahead shows 未到期 and a
 * seeded one shows 已到期. The expired one's detail offers a renewal that starts the promotion screen
 * for its kind. Extra pins are written straight into the server state's order list before the
 * screen starts.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyTop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActDynameicPayPut;
import org.junit.Test;
import server.Model;

public class ActMyTopTest extends AppCase {
    /**
     * Adds a paid promotion order. The kind argument becomes the target kind while the order kind
     * is always spread, and a far end time such as 2099 keeps the pin running.
     */
    private static void paidPin(String no, String kind, String id, String endTime) { // a running pin
        Model.Order o = new Model.Order();
        o.id = server.state().newId();
        o.no = no;
        o.kind = "spread";
        o.museId = "1";
        o.amount = 24;
        o.status = "1";
        o.payTime = "2024-03-01 10:00:00";
        o.targetKind = kind;
        o.targetId = id;
        o.position = "2";
        o.time = "24";
        o.endTime = endTime;
        server.state().data.orders.add(o);
    }

    /**
     * Climbs from the view showing the order number through its parents to the first one holding
     * an order_state view, and returns that state text. The order text must be on screen, since
     * withText gives null otherwise.
     */
    private static String stateOf(View decor, String order) {
        View v = withText(decor, order);
        while (v.findViewById(R.id.order_state) == null) v = (View) v.getParent();
        return ((TextView) v.findViewById(R.id.order_state)).getText().toString();
    }

    /** running and expired pins by kind; an expired one's detail offers 续费, which opens that kind's promotion screen. */
    @Test public void anExpiredPinRenews() throws Exception {
        paidPin("TG1", "video", "105", "2099-01-01 00:00:00");
        login("13800000001");
        ActMyTop top = start(ActMyTop.class);
        View decor = top.getWindow().getDecorView();
        idleUntil(() -> withText(decor, "学街舞三个月的心得") != null && withText(decor, "京剧选段《贵妃醉酒》") != null);
        assertEquals("未到期", stateOf(decor, "订单号:TG1"));
        assertEquals("已到期", stateOf(decor, "订单号:TG20240301100000901")); // seeded
        tapText(decor, "学街舞三个月的心得");
        ActMyTopDetail detail = next(top, ActMyTopDetail.class);
        idleUntil(() -> "TG20240301100000901".contentEquals(((TextView) detail.findViewById(R.id.order)).getText()));
        assertEquals("已到期", ((TextView) detail.findViewById(R.id.act_top_detail_text)).getText().toString());
        assertEquals("动态首页", ((TextView) detail.findViewById(R.id.type_choose)).getText().toString());
        tap(detail, R.id.act_top_detail_btn);
        Intent renew = nextStarted(detail);
        assertEquals(ActDynameicPayPut.class.getName(), renew.getComponent().getClassName());
        assertEquals("203", renew.getStringExtra("mgooid"));
    }
}
