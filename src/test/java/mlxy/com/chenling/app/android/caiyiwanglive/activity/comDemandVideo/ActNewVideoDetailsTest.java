/*
 * Exercises the video detail screen against the local server: header, episodes, related videos and
 * comments, the ad-then-episode playback order, like, collect and follow toggles, share, guest
 * redirects, posting comments, and the uploader and commenter pages. open starts the screen for a
 * video id and waits for a loaded state. shows scrolls the list row by row to find a text, because
 * rows off screen are not laid out. playing reads the player's last URL by reflection, and skipAd
 * moves it past the ad.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.devlin_n.videoplayer.player.IjkVideoView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ActNewVideoDetailsTest extends AppCase {
    /** The detail of a video as a list cell opens it, once the text shows and the comments have landed. */
    private static ActNewVideoDetails open(String mgooId, String text) throws Exception {
        // The video id travels in the "roomid" extra.
        ActNewVideoDetails d = start(ActNewVideoDetails.class, new Intent().putExtra("roomid", mgooId));
        // An enabled bottom button marks the detail as loaded; the text check also waits for the
        // header or comment the caller needs.
        idleUntil(() -> d.findViewById(R.id.act_video_detail_bottom_btn).isEnabled() && shows(d, text) != null);
        return d;
    }

    private static View list(ActNewVideoDetails d) {
        return d.findViewById(R.id.recycler_view);
    }

    /** The view showing text in the header (the video) or the rows below it (the comments), scrolled to. */
    private static TextView shows(ActNewVideoDetails d, String text) {
        RecyclerView list = (RecyclerView) list(d);
        // Scrolls to each position in turn and idles so that row is laid out, returning the first
        // match, or null after the last row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView v = withText(list, text);
            if (v != null) return v;
        }
        return null;
    }

    /** The path the player stand-in was given last. */
    private static String playing(ActNewVideoDetails d) {
        // Reads the player's private mUrl field, so it depends on that field name in the player
        // class.
        return ReflectionHelpers.getField(d.findViewById(R.id.player), "mUrl");
    }

    private static void skipAd(ActNewVideoDetails d) {
        ((IjkVideoView) d.findViewById(R.id.player)).skipToNext();
    }

    /** the video, its episodes, related videos and comments; the player gets the ad, then the episode; another episode reloads. */
    @Test public void showsVideoEpisodesRelatedAndComments() throws Exception {
        ActNewVideoDetails d = open("101", "少儿民族舞《采茶》");
        assertNotNull(shows(d, "跳得真好看！"));
        assertNotNull(shows(d, "街舞基础教学"));
        // The message argument prints the actual path if the check fails.
        assertTrue(playing(d), playing(d).endsWith("ad901.mp4"));
        skipAd(d);
        assertTrue(playing(d).endsWith("video101_1.mp4"));

        // Episodes are listed by number in act_video_detail_rcv_1; tapping "2" loads episode 2,
        // which again plays the ad first.
        tapText(d.findViewById(R.id.act_video_detail_rcv_1), "2");
        idleUntil(() -> playing(d).endsWith("ad901.mp4"));
        skipAd(d);
        assertTrue(playing(d).endsWith("video101_2.mp4"));

        assertNotNull(shows(d, "街舞基础教学"));
        tapText(list(d), "街舞基础教学");
        // A related video reloads this same screen, so the title view changes and no new activity
        // is checked.
        idleUntil(() -> "街舞基础教学".equals(((TextView) d.findViewById(R.id.vidieo_detail_title)).getText().toString()));
    }

    /** like, collect and follow the uploader reach the server and show; share reports back; a second tap undoes. */
    @Test public void likeCollectFollowAndShare() throws Exception {
        login("13800000001");
        ActNewVideoDetails d = open("102", "街舞基础教学");
        TextView likes = (TextView) d.findViewById(R.id.vidieo_detail_dianzan_number);
        TextView follow = (TextView) d.findViewById(R.id.guanzhu_button);
        assertEquals("+ 关注", follow.getText().toString());

        tap(d, R.id.imageview_id);
        // Server marks are keys like "like:video:1:102", user 1 and video 102; the wait needs both
        // the mark and the count label at "1".
        idleUntil(() -> server.state().marked("like:video:1:102") && likes.getText().toString().equals("1"));
        tap(d, R.id.home_collect);
        idleUntil(() -> server.state().marked("coll:video:1:102"));
        tap(d, R.id.guanzhu_button);
        idleUntil(() -> follow.getText().toString().equals("- 关注"));
        // The follow mark "follow:1:4" links user 1 to the uploader 4.
        assertTrue(server.state().marked("follow:1:4"));
        tap(d, R.id.home_share);
        // Share opens a dialog, and tapping its 微信 entry must report 分享成功 as a toast.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // A second tap on like and follow undoes each one: the mark disappears and the count
        // returns to "0".
        tap(d, R.id.imageview_id);
        idleUntil(() -> !server.state().marked("like:video:1:102") && likes.getText().toString().equals("0"));
        tap(d, R.id.guanzhu_button);
        idleUntil(() -> follow.getText().toString().equals("+ 关注"));
        assertFalse(server.state().marked("follow:1:4"));
    }

    /** A guest who likes, follows or comments is sent to log in. */
    @Test public void guestIsSentToLogin() throws Exception {
        ActNewVideoDetails d = open("102", "街舞基础教学");
        // Each of the three controls must start ActLogin with no session; nextStarted takes one
        // started intent per tap.
        for (int id : new int[] {R.id.imageview_id, R.id.guanzhu_button, R.id.act_video_detail_bottom_text}) {
            tap(d, id);
            assertEquals(ActLogin.class.getName(), nextStarted(d).getComponent().getClassName());
        }
    }

    /** a comment from the comment box is stored and the list reloads with it; an empty one is not sent. */
    @Test public void commentsAndTheListReloads() throws Exception {
        login("13800000002");
        ActNewVideoDetails d = open("104", "古筝独奏《渔舟唱晚》");
        tap(d, R.id.act_video_detail_bottom_text);
        Dialog box = ShadowDialog.getLatestDialog();
        // Sending with the box empty shows 输入内容为空, and the test then types text into the same
        // dialog.
        box.findViewById(R.id.dialog_comment_send).performClick();
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());

        ((TextView) box.findViewById(R.id.dialog_comment_et)).setText("弹得真好");
        box.findViewById(R.id.dialog_comment_send).performClick();
        idleUntil(() -> shows(d, "弹得真好") != null);
        // The stored comment is read back from the server state for video 104.
        assertEquals("弹得真好", server.state().commentsOn("video", "104").get(0).content);
    }

    /** the uploader's avatar opens the member's page; a commenter's avatar opens the member's or the institution's page. */
    @Test public void opensTheUploaderAndCommenterPages() throws Exception {
        // Seeds a comment by user 3 on video 101 before opening, so the list includes it.
        server.state().comment("video", "101", server.state().user("3"), "欢迎来星光艺校");
        ActNewVideoDetails d = open("101", "欢迎来星光艺校");
        tap(d, R.id.home_image);
        Intent uploader = nextStarted(d);
        assertEquals(ActMyCenter.class.getName(), uploader.getComponent().getClassName());
        // The uploader avatar opens ActMyCenter with member id "3" in the roomid extra.
        assertEquals("3", uploader.getStringExtra("roomid"));

        // The avatar on user 3's comment opens ActInstitutionsDetail with id 11, while the one on
        // 跳得真好看！ opens ActMyCenter for member 2.
        avatarOf(shows(d, "欢迎来星光艺校")).performClick();
        Intent org = nextStarted(d);
        assertEquals(ActInstitutionsDetail.class.getName(), org.getComponent().getClassName());
        assertEquals("11", org.getStringExtra("roomid"));

        avatarOf(shows(d, "跳得真好看！")).performClick();
        Intent member = nextStarted(d);
        assertEquals(ActMyCenter.class.getName(), member.getComponent().getClassName());
        assertEquals("2", member.getStringExtra("roomid"));
    }

    /**
     * Climbs from the comment text through its parents until a view whose subtree holds
     * item_pinjia_icon, which is the comment row, then returns that icon.
     */
    private static View avatarOf(View commentText) {
        View row = commentText;
        while (row.findViewById(R.id.item_pinjia_icon) == null) row = (View) row.getParent();
        return row.findViewById(R.id.item_pinjia_icon);
    }
}
