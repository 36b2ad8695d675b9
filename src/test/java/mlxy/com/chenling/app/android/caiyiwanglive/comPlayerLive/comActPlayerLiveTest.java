package mlxy.com.chenling.app.android.caiyiwanglive.comPlayerLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.rey.material.app.BottomSheetDialog;
import de.tavendo.autobahn.WebSocketConnection;
import java.lang.reflect.Field;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comGif.ActGif;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import mlxy.com.chenling.app.android.caiyiwanglive.comPay.ActPayDetail;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class comActPlayerLiveTest extends AppCase {
    /** The live room as the 直播 channel opens it, once its room, danmu list and chat connection are in. */
    private static comActPlayerLive room(String id) throws Exception {
        comActPlayerLive a = start(comActPlayerLive.class, new Intent().putExtra("roomid", id));
        Field ws = comActPlayerLive.class.getDeclaredField("webSocketConnection");
        ws.setAccessible(true);
        idleUntil(() -> !a.isRequestInProcess && a.title_live.getText().length() > 0
                && ((WebSocketConnection) ws.get(null)).isConnected());
        return a;
    }

    /** 我来说几句... -> the comment box -> 发送. */
    private static void say(comActPlayerLive a, String text) {
        tap(a, R.id.ly_textview);
        Dialog box = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((TextView) box.findViewById(R.id.dialog_comment_et)).setText(text);
        box.findViewById(R.id.dialog_comment_send).performClick();
    }

    private static boolean shows(ImageView v, int res) {
        return shadowOf(v.getDrawable()).getCreatedFromResId() == res;
    }

    private static boolean chatShows(comActPlayerLive a, String name, String text) {
        for (mlxy.com.chenling.app.android.caiyiwanglive.bean.RoomComment.ResultEntity c : a.mListAdapter.getDataList()) {
            if (name.equals(c.getMuseNickName()) && c.getRcomContent().startsWith(text)) return true;
        }
        return false;
    }

    /** the room's title, watchers and play URL; like, collect and follow reach the server and flip back. */
    @Test public void watchesRoomAndMarksIt() throws Exception {
        login("13800000001");
        comActPlayerLive a = room("401");
        assertEquals("阿杰的吉他弹唱", a.title_live.getText().toString());
        assertTrue(a.title_number.getText().toString().startsWith("直播中 "));
        assertTrue(a.mVideoView.isPlaying());

        tap(a, R.id.image_zan);
        tap(a, R.id.image_shoucang);
        tap(a, R.id.guanzhu);
        // each mark flips on the screen once its answer lands (the answers may come in any order)
        idleUntil(() -> "取消关注".equals(a.Tvgaunzhu.getText().toString())
                && shows(a.image_zan, R.mipmap.live_za_slecet) && shows(a.image_shoucang, R.mipmap.live_shoucang_slecet));
        assertTrue(server.state().marked("like:room:1:401") && server.state().marked("coll:room:1:401"));
        assertTrue(server.state().marked("follow:1:5"));

        tap(a, R.id.guanzhu);
        tap(a, R.id.image_zan);
        idleUntil(() -> "+ 关注".equals(a.Tvgaunzhu.getText().toString()) && shows(a.image_zan, R.mipmap.live_za_press));
        assertFalse(server.state().marked("like:room:1:401"));
        assertFalse(server.state().marked("follow:1:5"));

        tap(a, R.id.image_start);
        assertFalse(a.mVideoView.isPlaying());
        tap(a, R.id.icon_gif);
        Intent ranking = nextStarted(a);
        assertEquals(ActGif.class.getName(), ranking.getComponent().getClassName());
        assertEquals("401", ranking.getStringExtra("roomid"));
    }

    @Test public void guestMarksAskForLogin() throws Exception {
        comActPlayerLive a = room("402");
        tap(a, R.id.image_zan);
        assertEquals(ActLogin.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a, R.id.bt_send);
        assertEquals(ActLogin.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** a guest's line goes out as a frame only; a member's is stored (sendDanmu) and then relayed; each adds one row and one danmaku. */
    @Test public void chatGoesThroughRelayToListAndDanmaku() throws Exception {
        comActPlayerLive guest = room("401");
        say(guest, "大家好");
        idleUntil(() -> chatShows(guest, "才艺网游客", "大家好"));
        assertEquals(1, guest.mListAdapter.getItemCount());
        assertNotNull(withText((View) guest.mDanmakuView, "大家好"));

        login("13800000002");
        comActPlayerLive member = room("401");
        say(member, "主播唱得好");
        idleUntil(() -> chatShows(member, "小红", "主播唱得好") && chatShows(guest, "小红", "主播唱得好"));
        assertEquals(2, guest.mListAdapter.getItemCount());
        assertEquals(1, server.state().commentsOn("room", "401").size());
        // a room opened later lists the stored line
        assertTrue(chatShows(room("401"), "小红", "主播唱得好"));
    }

    /** a line said in another room reaches neither this room's list nor its danmaku. */
    @Test public void otherRoomsChatStaysOut() throws Exception {
        comActPlayerLive a = room("401");
        comActPlayerLive b = room("402");
        say(b, "二号房见");
        say(a, "一号房好");
        // the relay keeps the order, so once a has its own line it has had b's too
        idleUntil(() -> chatShows(b, "才艺网游客", "二号房见") && chatShows(a, "才艺网游客", "一号房好"));
        assertEquals(1, a.mListAdapter.getItemCount());
        assertNull(withText((View) a.mDanmakuView, "二号房见"));
    }

    @Test public void emptyLineIsNotSent() throws Exception {
        login("13800000001");
        comActPlayerLive a = room("403");
        tap(a, R.id.bt_send);
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        say(a, "  ");
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.mListAdapter.getItemCount());
    }

    /** a gift costs its price, pays the streamer and its line reaches the chat; 充值 opens the top-up. */
    @Test public void giftLowersBalanceAndReachesChat() throws Exception {
        login("13800000004");
        comActPlayerLive a = room("401");
        Field gifts = comActPlayerLive.class.getDeclaredField("giftListBeen");
        Field balance = comActPlayerLive.class.getDeclaredField("musEpurse");
        gifts.setAccessible(true);
        balance.setAccessible(true);
        idleUntil(() -> gifts.get(a) != null && "200".equals(balance.get(a)));
        tap(a, R.id.image_liwu);
        View panel = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.semmage).getRootView();
        panel.findViewById(R.id.semmage).performClick();
        assertEquals("你还没选择礼物呢", ShadowToast.getTextOfLatestToast());

        tapText(panel, "奖杯");
        panel.findViewById(R.id.semmage).performClick();
        idleUntil(() -> chatShows(a, "飞扬舞蹈", "飞扬舞蹈赠送主播"));
        assertEquals(180, server.state().user("4").museEpurse);
        assertEquals(20, server.state().user("5").museEpurse);
        boolean given = false;
        for (Model.GiftGiven g : server.state().data.giftsGiven) given |= g.museId.equals("4") && g.giftId.equals("603");
        assertTrue(given);

        // the balance is asked again after the gift; its answer may land after the chat line
        idleUntil(() -> "180".equals(balance.get(a)));
        tap(a, R.id.image_liwu);
        panel = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.semmage).getRootView();
        assertEquals("180", ((TextView) panel.findViewById(R.id.toolbox_tv_num)).getText().toString());
        panel.findViewById(R.id.toolbox_tv_recharge).performClick();
        assertEquals(ActPayDetail.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
