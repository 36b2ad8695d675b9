/*
 * Covers the album page: display with a duplicated photo; like, collect, follow and share; login
 * prompts for guests; the author link by album kind; comments; and owner-only upload and cover
 * change. Each test opens the page through open, which starts it under the server state's lock and
 * waits for the title. Dialogs are driven with tapIn, and views collects same-id views such as
 * every cover in the photo groups. Test data is added straight to the server's albums before
 * opening.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.comPhoneDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyCenter.ActMyCenter;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comPhone.ImagePhonePreviewDelActivity;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Model;
import server.State;

public class ActPhoneDetailTest extends AppCase {
    /** The album page as a phone shows it: laid out (its pager's pages too) before the detail's answer lands. */
    private static ActPhoneDetail open(String photoId) throws Exception {
        ActPhoneDetail d;
        synchronized (server.state()) {
            d = start(ActPhoneDetail.class, new Intent().putExtra("roomid", photoId));
        }
        // The title is filled from the detail's answer, so a non-empty title means the album has
        // loaded.
        idleUntil(() -> ((TextView) d.findViewById(R.id.title)).length() > 0);
        return d;
    }

    private static Model.Photo album(String id) {
        return State.byId(server.state().data.photos, id);
    }

    /**
     * Collects every view with the given id in depth-first order, root first, so repeated cells
     * such as covers can be counted and picked by index.
     */
    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles the main looper after the click so work the dialog posts runs before the next
        // assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** the album page shows the album and its author, a group's 更多 and a photo open their screens. */
    @Test public void showsAlbumWithGroupsMoreAndPreview() throws Exception {
        Model.Picture again = new Model.Picture(); // a photo the album holds twice
        again.photosId = "3011";
        again.img = "pic301_2.png";
        again.createTime = "2024-03-03 18:00:00";
        // Appending a second entry with photosId 3011 makes the page show one more cover, for five
        // once loaded.
        album("301").pictures.add(again);
        ActPhoneDetail d = open("301");
        assertEquals("星光艺校汇报演出剧照", ((TextView) d.findViewById(R.id.title)).getText().toString());
        assertEquals("星光艺术培训学校", ((TextView) d.findViewById(R.id.name)).getText().toString());
        idleUntil(() -> views(d.getWindow().getDecorView(), R.id.cover).size() == 5);
        tap(d, R.id.more);
        Intent more = nextStarted(d);
        assertEquals(ActMorePhone.class.getName(), more.getComponent().getClassName());
        // The 更多 intent carries photosid 3011, the id given to the added picture.
        assertEquals("3011", more.getStringExtra("photosid"));
        views(d.getWindow().getDecorView(), R.id.cover).get(1).performClick();
        Intent preview = nextStarted(d);
        assertEquals(ImagePhonePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        // The second cover, index 1, opens the preview at position 1.
        assertEquals(1, preview.getIntExtra("selected_image_position", -1));
        assertNull(nextStarted(d)); // one preview, though the name is there twice
    }

    /** like, collect and follow reach the server; share offers the share panel. */
    @Test public void likesCollectsFollowsAndShares() throws Exception {
        login("13800000001");
        ActPhoneDetail d = open("301");
        tap(d, R.id.home_zan_down);
        // Mark keys combine the kind, member 1 and album 301. The test polls because each action
        // reaches the server asynchronously.
        idleUntil(() -> server.state().marked("like:photo:1:301"));
        tap(d, R.id.home_collect_down);
        idleUntil(() -> server.state().marked("coll:photo:1:301"));
        tap(d, R.id.guanzhu);
        // The follow button's text switching to - 关注 shows the answer arrived before the follow
        // mark is checked.
        idleUntil(() -> "- 关注".equals(((TextView) d.findViewById(R.id.guanzhu)).getText().toString()));
        assertTrue(server.state().marked("follow:1:3"));
        tap(d, R.id.home_zan_down);
        // A second like tap removes the mark again, so like toggles.
        idleUntil(() -> !server.state().marked("like:photo:1:301"));
        tap(d, R.id.home_share_down);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信"));
    }

    @Test public void guestLikeAsksForLogin() throws Exception {
        ActPhoneDetail d = open("301");
        tap(d, R.id.home_zan_down);
        assertEquals(ActLogin.class.getName(), nextStarted(d).getComponent().getClassName());
        // No like mark is stored for a guest.
        assertFalse(server.state().marked("like:photo::301"));
    }

    /** the author's picture opens a person's page for a personal album, the institution's for an institution's. */
    @Test public void authorPictureOpensAuthorsPage() throws Exception {
        // Album 302 is a person's and opens ActMyCenter for member 1; album 301 is an
        // institution's and opens ActInstitutionsDetail for institution 11.
        ActPhoneDetail person = open("302");
        tap(person, R.id.home_image);
        Intent i = nextStarted(person);
        assertEquals(ActMyCenter.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("roomid"));
        ActPhoneDetail org = open("301");
        tap(org, R.id.home_image);
        i = nextStarted(org);
        assertEquals(ActInstitutionsDetail.class.getName(), i.getComponent().getClassName());
        assertEquals("11", i.getStringExtra("roomid"));
    }

    /** a comment is stored and shows in the 评论 tab; an empty one is refused. */
    @Test public void commentShowsInCommentsTab() throws Exception {
        login("13800000002");
        ActPhoneDetail d = open("301");
        tap(d, R.id.act_video_detail_bottom_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with the field empty is refused with a toast before the text is set.
        tapIn(dialog, R.id.dialog_comment_send);
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.dialog_comment_et)).setText("很棒的照片");
        tapIn(dialog, R.id.dialog_comment_send);
        // Polls until the server holds exactly one comment on album 301.
        idleUntil(() -> server.state().commentsOn("photo", "301").size() == 1);
        // Switches to the 评论 tab and looks for the text inside the pager only.
        tap(d, R.id.act_home_my_order_payment_title_shop);
        idleUntil(() -> withText(d.findViewById(R.id.act_home_index_vp), "很棒的照片") != null);
    }

    @Test public void guestCommentAsksForLogin() throws Exception {
        ActPhoneDetail d = open("301");
        tap(d, R.id.act_video_detail_bottom_text);
        assertEquals(ActLogin.class.getName(), nextStarted(d).getComponent().getClassName());
    }

    /** the owner uploads photos from the gallery into the album and changes its cover. */
    @Test public void ownerUploadsPhotosAndChangesCover() throws Exception {
        login("13800000001");
        ActPhoneDetail d = open("302");
        // Album 302 belongs to member 1, so the upload control is visible; on album 301 it is
        // gone.
        assertEquals(View.VISIBLE, d.findViewById(R.id.shanghcuan).getVisibility());
        tap(d, R.id.shanghcuan);
        tapIn(ShadowDialog.getLatestDialog(), R.id.pop_choose_pic_layout);
        pickImages(d, "a.png", "b.png");
        // Two picked images take the album to five pictures.
        idleUntil(() -> album("302").pictures.size() == 5);
        idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(d, R.id.backdrop);
        tapIn(ShadowDialog.getLatestDialog(), R.id.pop_choose_pic_layout);
        pickImages(d, "b.png");
        // The cover change replaces the photoImg name, and the new name must be one the upload
        // store holds.
        idleUntil(() -> !album("302").photoImg.equals("album302.png"));
        assertTrue(server.state().uploads.containsKey(album("302").photoImg));
    }

    @Test public void othersAlbumOffersNoUploadOrCover() throws Exception {
        login("13800000001");
        ActPhoneDetail d = open("301");
        assertEquals(View.GONE, d.findViewById(R.id.shanghcuan).getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(d, R.id.backdrop);
        // Tapping the cover of another's album opens no dialog: the latest dialog is still the
        // same object.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }
}
