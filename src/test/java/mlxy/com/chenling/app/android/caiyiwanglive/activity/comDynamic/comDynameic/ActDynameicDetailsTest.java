/*
 * Drives the post detail screen under Robolectric against the test server that AppCase holds,
 * checking what the screen shows and what its buttons send. Each test starts the screen with a
 * "roomid" extra naming the post, then waits in idleUntil, because the header and lists are filled
 * by network replies after start returns. Tests that act as a member call login first, while the
 * guest test calls none, so its taps lead to the login screen. Effects on the server are read back
 * through server.state(), either as marked keys or as stored comments.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActDynameicDetailsTest extends AppCase {
    /** The detail of a post as a list cell opens it, once the post and its comments have landed. */
    private static ActDynameicDetails open(String imgId, String title) throws Exception {
        ActDynameicDetails d = start(ActDynameicDetails.class, new Intent().putExtra("roomid", imgId));
        // The wait needs both the expected title and a like count that is no longer empty, so
        // callers never assert against a half-bound header; the title alone would not show that
        // the count has been bound.
        idleUntil(() -> title.contentEquals(text(d, R.id.dynameic_title)) && !"".contentEquals(text(d, R.id.dynameic_zannumber)));
        return d;
    }

    private static CharSequence text(ActDynameicDetails d, int id) {
        // The cast assumes the id names a TextView in the screen's layout; any other view type
        // throws ClassCastException.
        return ((TextView) d.findViewById(id)).getText();
    }

    private static View list(ActDynameicDetails d) {
        return d.findViewById(R.id.recycler_view);
    }

    /** the post's header, its body page from the server in the web view, and its comments. */
    @Test public void showsPostBodyAndComments() throws Exception {
        ActDynameicDetails d = open("201", "星光艺校春季招生开始");
        assertEquals("星光艺术培训学校", text(d, R.id.dynameic_name).toString());
        assertEquals("2024-03-02 09:00:00", text(d, R.id.dynameic_time).toString());
        assertEquals("1", text(d, R.id.dynameic_zannumber).toString());
        // The comment list fills apart from the header, so the test waits for one comment's text
        // before looking for its author's name in the same list.
        idleUntil(() -> withText(list(d), "请问周末班还有名额吗？") != null);
        assertNotNull(withText(list(d), "小明"));
        // The web view renders nothing in tests; its shadow only records the last URL loaded,
        // which must be the server's detail endpoint carrying the same id, 201, that opened the
        // screen.
        String page = shadowOf((WebView) d.findViewById(R.id.act_web)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/caiyiwang/app/public/imageText/getImageTextDetils.do?imgId=201", page);
    }

    /** like, collect and follow the author reach the server and show; share reports back; a second tap undoes. */
    @Test public void likeCollectFollowAndShare() throws Exception {
        login("13800000002");
        ActDynameicDetails d = open("203", "学街舞三个月的心得");
        TextView follow = (TextView) d.findViewById(R.id.dynameic_guanzhu);
        // The post starts unfollowed and with no likes, so each first tap below sets a state and
        // each second tap clears it.
        assertEquals("+ 关注", follow.getText().toString());
        assertEquals("0", text(d, R.id.dynameic_zannumber).toString());

        tap(d, R.id.home_zan);
        // Both the server mark for post 203 and the count moving from 0 to 1 are required, so the
        // test proves both the request and the screen update.
        idleUntil(() -> server.state().marked("like:imageText:2:203") && "1".contentEquals(text(d, R.id.dynameic_zannumber)));
        tap(d, R.id.home_collect);
        idleUntil(() -> server.state().marked("coll:imageText:2:203"));
        follow.performClick();
        idleUntil(() -> follow.getText().toString().equals("- 关注"));
        assertTrue(server.state().marked("follow:2:1"));
        tap(d, R.id.home_share);
        // Share opens a dialog, and tapping the "微信" text inside its decor view picks that target;
        // the screen answers with the "分享成功" toast.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The second round repeats each tap: the marks are cleared and the like count falls back
        // from 1 to 0.
        tap(d, R.id.home_zan);
        idleUntil(() -> !server.state().marked("like:imageText:2:203") && "0".contentEquals(text(d, R.id.dynameic_zannumber)));
        tap(d, R.id.home_collect);
        idleUntil(() -> !server.state().marked("coll:imageText:2:203"));
        follow.performClick();
        idleUntil(() -> follow.getText().toString().equals("+ 关注"));
        assertFalse(server.state().marked("follow:2:1"));
    }

    /** A guest who likes, collects, follows or comments is sent to log in. */
    @Test public void guestIsSentToLogin() throws Exception {
        ActDynameicDetails d = open("202", "全国少儿舞蹈大赛成都赛区结果公布");
        // The comment bar is one of the four controls, so commenting is guarded the same way as
        // the other three; each tap is checked at once with nextStarted.
        for (int id : new int[] {R.id.home_zan, R.id.home_collect, R.id.dynameic_guanzhu, R.id.act_video_detail_bottom_text}) {
            tap(d, id);
            assertEquals(ActLogin.class.getName(), nextStarted(d).getComponent().getClassName());
        }
    }

    /** a comment from the comment box is stored and the list reloads with it; an empty one is not sent. */
    @Test public void commentsAndTheListReloads() throws Exception {
        login("13800000002");
        ActDynameicDetails d = open("205", "飞扬舞蹈夏季集训营");
        tap(d, R.id.act_video_detail_bottom_text);
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.dialog_comment_send).performClick();
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());

        ((TextView) box.findViewById(R.id.dialog_comment_et)).setText("想报名集训营");
        box.findViewById(R.id.dialog_comment_send).performClick();
        // The list is reloaded from the server, so the new text appears only after the reply, and
        // the test waits for it.
        idleUntil(() -> withText(list(d), "想报名集训营") != null);
        assertEquals("想报名集训营", server.state().commentsOn("imageText", "205").get(0).content);
    }

    /** The author's avatar opens the institution's page for an institution's post, the member's page for a member's. */
    @Test public void avatarOpensTheAuthorsPage() throws Exception {
        // Post 205 is by an institution and opens ActInstitutionsDetail with roomid "12"; post 204
        // is by a member and opens ActMyCenter with roomid "2".
        ActDynameicDetails org = open("205", "飞扬舞蹈夏季集训营");
        org.findViewById(R.id.dynameic_image).performClick();
        Intent i = nextStarted(org);
        assertEquals(ActInstitutionsDetail.class.getName(), i.getComponent().getClassName());
        assertEquals("12", i.getStringExtra("roomid"));

        ActDynameicDetails member = open("204", "练声的日常");
        member.findViewById(R.id.dynameic_image).performClick();
        Intent m = nextStarted(member);
        assertEquals(ActMyCenter.class.getName(), m.getComponent().getClassName());
        assertEquals("2", m.getStringExtra("roomid"));
    }
}
