/*
 * Exercises the institution page opened with a "roomid" extra: its header and tabbed pager, like,
 * collect, follow and share, leaving a message, the header links, and which controls the owner and
 * a visitor see. open waits for the name, which is bound only after the server replies. The last
 * test shows that after login("13800000003") institution 11 counts as the viewer's own, through
 * TempLoginConfig.sf_getIsmine, so tests that use that login see owner controls.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comHerFollow.ActHerFollow;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDynamic.InstitutionsDynamicType;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comVisitorsRecord.ActVisitorsRecord;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPayPut.ActJigouPayPut;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActInstitutionsDetailTest extends AppCase {
    private static ActInstitutionsDetail open(String orgId, String name) throws Exception {
        ActInstitutionsDetail a = start(ActInstitutionsDetail.class, new Intent().putExtra("roomid", orgId));
        // The title is set from the server reply, so the helper idles until it matches and no
        // caller reads an empty header.
        idleUntil(() -> name.contentEquals(((TextView) a.findViewById(R.id.title_name)).getText()));
        return a;
    }

    private static ActInstitutionsDetail star() throws Exception {
        return open("11", "星光艺术培训学校");
    }

    private static String text(ActInstitutionsDetail a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** the page shows the institution, its 动态/视频/相册 groups (own and members'), and 简介 loads its intro page. */
    @Test public void showsTheInstitutionAndItsTabs() throws Exception {
        ActInstitutionsDetail a = star();
        View pager = a.findViewById(R.id.act_home_index_vp);
        // All three groups load by separate requests, so the test waits for one item of each
        // before asserting.
        idleUntil(() -> withText(pager, "星光艺校春季招生开始") != null && withText(pager, "少儿民族舞《采茶》") != null
                && withText(pager, "书画班作品展") != null);
        assertEquals("成都市锦江区春熙路1号", text(a, R.id.title_adress));
        assertNotNull(withText(pager, "他属视频"));
        assertNotNull(withText(pager, "国画山水写生"));
        WebView intro = (WebView) pager.findViewById(R.id.webview);
        // The intro web view lives in the pager, and its shadow records the URL; only the path and
        // orgId are checked, not the server base.
        assertTrue(shadowOf(intro).getLastLoadedUrl().endsWith("Organization/queryOrgaDetils.do?orgId=11"));

        tap(a, R.id.dongtai_ly);
        tapText(pager, "自属图文");
        Intent list = nextStarted(a);
        assertEquals(InstitutionsDynamicType.class.getName(), list.getComponent().getClassName());
        // Choosing "自属图文" from the 动态 group starts the list with order type "ORDER_TYPE_SHOP_1"
        // and the institution id as "roomid".
        assertEquals("ORDER_TYPE_SHOP_1", list.getStringExtra("KEY_ORDER_TYPE"));
        assertEquals("11", list.getStringExtra("roomid"));
    }

    /** like, collect and follow reach the server and show; share hands the page to the share board. */
    @Test public void likesCollectsFollowsAndShares() throws Exception {
        login("13800000005");
        ActInstitutionsDetail a = star();
        // The starting count comes from the server seed, so it is read first and the check expects
        // it plus one.
        String likes = text(a, R.id.zan_number);
        tap(a, R.id.home_zan);
        idleUntil(() -> !likes.equals(text(a, R.id.zan_number)));
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(text(a, R.id.zan_number)));
        assertTrue(server.state().marked("like:org:5:11"));
        tap(a, R.id.home_collect);
        idleUntil(() -> server.state().marked("coll:org:5:11"));
        // The follow button toggles: the first tap sets the follow mark and the second clears it,
        // and a second like tap clears the like.
        tap(a, R.id.guanzhu_button);
        idleUntil(() -> server.state().marked("follow:5:3"));
        tap(a, R.id.guanzhu_button);
        idleUntil(() -> !server.state().marked("follow:5:3"));
        tap(a, R.id.home_zan);
        idleUntil(() -> !server.state().marked("like:org:5:11"));

        tap(a, R.id.home_share);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        // The toast follows the share callback, so it is waited for rather than read at once.
        idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test public void aGuestIsSentToLogIn() throws Exception {
        ActInstitutionsDetail a = star();
        tap(a, R.id.home_zan);
        assertEquals(ActLogin.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a, R.id.act_video_detail_bottom_text);
        assertEquals(ActLogin.class.getName(), nextStarted(a).getComponent().getClassName());
        // The guest's like tap did not change the count, which stays "0".
        assertEquals("0", text(a, R.id.zan_number));
    }

    /** a message left on the page reaches the server and the 留言 tab reloads with it. */
    @Test public void leavesAMessage() throws Exception {
        login("13800000005");
        // Counting before the page opens keeps the check independent of messages already seeded.
        int before = server.state().commentsOn("org", "11").size();
        ActInstitutionsDetail a = star();
        tap(a, R.id.liuyan_ly);
        tap(a, R.id.act_video_detail_bottom_text);
        // The comment box here is a DialogFragment tagged "dialog", so its dialog comes from the
        // fragment manager.
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        d.findViewById(R.id.dialog_comment_send).performClick();
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.dialog_comment_et)).setText("请问暑期班几号开课？");
        d.findViewById(R.id.dialog_comment_send).performClick();
        View pager = a.findViewById(R.id.act_home_index_vp);
        idleUntil(() -> withText(pager, "请问暑期班几号开课？") != null);
        assertEquals(before + 1, server.state().commentsOn("org", "11").size());
    }

    /** the header controls open the visitors, the follows and fans, the vote page and the promotion. */
    @Test public void headerOpensVisitorsFollowsVoteAndPromotion() throws Exception {
        login("13800000003");
        ActInstitutionsDetail a = star();
        tap(a, R.id.recoklook);
        Intent visitors = nextStarted(a);
        assertEquals(ActVisitorsRecord.class.getName(), visitors.getComponent().getClassName());
        assertEquals("visitors", "11", visitors.getStringExtra("orgId"));
        tap(a, R.id.fensi);
        Intent follows = nextStarted(a);
        assertEquals(ActHerFollow.class.getName(), follows.getComponent().getClassName());
        assertEquals("follows", "11", follows.getStringExtra("orgId"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.huodong).getVisibility());
        tap(a, R.id.huodong);
        Intent vote = nextStarted(a);
        assertEquals(WebViewActivity1.class.getName(), vote.getComponent().getClassName());
        // The vote URL carries museId, type and orgId; the test then opens it in WebViewActivity1
        // to confirm the page loads that same URL.
        assertTrue(vote.getStringExtra("url").endsWith("getVoteWeb.do?museId=3&type=1&orgId=11"));
        WebView page = (WebView) start(WebViewActivity1.class, vote).findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("getVoteWeb.do?museId=3&type=1&orgId=11"));
        tap(a, R.id.act_video_detail_bottom_btn);
        Intent promote = nextStarted(a);
        assertEquals(ActJigouPayPut.class.getName(), promote.getComponent().getClassName());
        // The promotion screen gets the institution id as "mgooid" and its name as "title".
        assertEquals("promote", "11", promote.getStringExtra("mgooid"));
        assertEquals("星光艺术培训学校", promote.getStringExtra("title"));
    }

    /** The institution pins rest on this: the owner sees the page as its own (pins show), a visitor can follow; no vote, no 投票. */
    @Test public void ownerAndVisitorSeeTheirOwnControls() throws Exception {
        login("13800000003");
        ActInstitutionsDetail own = star();
        // sf_getIsmine is shared state that each opened page rewrites, reading "1" after the own
        // page and "0" after another institution's.
        assertEquals("1", TempLoginConfig.sf_getIsmine());
        assertEquals(View.GONE, own.findViewById(R.id.guanzhu_button).getVisibility());
        ActInstitutionsDetail other = open("12", "飞扬舞蹈工作室");
        assertEquals("0", TempLoginConfig.sf_getIsmine());
        assertEquals(View.VISIBLE, other.findViewById(R.id.guanzhu_button).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.huodong).getVisibility());
    }
}
