/*
 * Uploads 视频 videos through ActUpVideo and checks the stored Model.Video. open logs in and reaches
 * the screen from the publish tab. fill sets the title and description, picks a cover image, and
 * answers the file picker itself with a temporary .mp4 file. It then answers the category picker
 * and the three area levels passed in. The tests cover the login guard for guests, an own upload,
 * the order of the form checks, and the unit form with its extra preconditions.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpVideo.FragUpVideoMine;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpVideo.FragUpVideoOther;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActUpVideoTest extends AppCase {
    /** The publish page's 视频 tile opens the upload screen. */
    private static ActUpVideo open(String phone) throws Exception {
        login(phone);
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.main_shopping_table);
        tap(main, R.id.shipin);
        return next(main, ActUpVideo.class);
    }

    private static View form(ActUpVideo up, Class<?> cls) {
        // Only a fragment of exactly this class matches. If none is attached, the test fails with
        // the class's simple name.
        for (Fragment f : up.getSupportFragmentManager().getFragments()) if (f.getClass() == cls) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    private static void click(View form, int id) {
        form.findViewById(id).performClick();
        // The main looper is idled so the click's posted work, started activities and toasts
        // included, is done before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Title, cover (image picker), video file (the host's file picker), category and area of the 自属 form. */
    private static void fill(ActUpVideo up, View form, String province, String city, String district) throws Exception {
        ((TextView) form.findViewById(R.id.up_video_title)).setText("夏日舞蹈练习");
        ((TextView) form.findViewById(R.id.up_video_desc)).setText("一段练习视频");
        click(form, R.id.up_video_cover);
        pickImages(up, "cover.png");
        click(form, R.id.up_video_file);
        // The video file comes through ACTION_GET_CONTENT rather than the image picker the cover
        // uses. The test reads the started intent, checks its action and type, and answers it
        // itself.
        ShadowActivity.IntentForResult pick = shadowOf(up).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // A real file on disk holding eight bytes. The later check that the stored video name ends
        // in .mp4 matches this file's suffix.
        File video = Files.createTempFile("clip", ".mp4").toFile();
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The picked file goes back as the data Uri of a RESULT_OK result, the form in which a
        // content picker answers.
        shadowOf(up).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        click(form, R.id.up_video_class);
        answer(up, a -> tapRow(a, "音乐"));
        click(form, R.id.up_video_area);
        // The area levels come in as parameters, so the own upload and the unit upload can use
        // different areas.
        answer(up, a -> {
            tapRow(a, province);
            answer(a, b -> {
                tapRow(b, city);
                answer(b, c -> tapRow(c, district));
            });
        });
    }

    /** The publish page's tiles ask a guest to log in first. */
    @Test public void asksAGuestToLogIn() {
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.main_shopping_table);
        tap(main, R.id.shipin);
        // No login call precedes this, and the 视频 tile starts ActLogin instead of the upload
        // screen.
        assertEquals(ActLogin.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** an own video goes up (cover and file uploaded, then personalUploadVideo) and leads the newest list. */
    @Test public void uploadsOwnVideo() throws Exception {
        ActUpVideo up = open("13800000002");
        View form = form(up, FragUpVideoMine.class);
        fill(up, form, "广东省", "广州市", "海珠区");
        // The area button shows the three picked names joined with no separator.
        assertEquals("广东省广州市海珠区", ((TextView) form.findViewById(R.id.up_video_area)).getText().toString());
        click(form, R.id.up_video_submit);
        idleUntil(up::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Model.Video v = (Model.Video) server.state().section("video", "4").get(0);
        assertEquals("夏日舞蹈练习", v.mgooTitle);
        assertEquals("2", v.memberId);
        assertEquals("34", v.mgooTypeId);
        assertEquals("10019,20003,30009", v.mgooBelongstoArea);
        assertTrue(v.mgooImage.endsWith(".png") && v.mgooVideo.endsWith(".mp4"));
        // An own upload carries an empty unit id.
        assertEquals("", v.orgId);
    }

    @Test public void checksTheFormBeforeUploading() throws Exception {
        ActUpVideo up = open("13800000001");
        View form = form(up, FragUpVideoMine.class);
        int videos = server.state().data.videos.size();
        // An empty form is refused on the title first. The next submits show the order of the
        // checks: title, cover, then video file.
        click(form, R.id.up_video_submit);
        assertEquals("请输入视频标题", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.up_video_title)).setText("标题");
        click(form, R.id.up_video_submit);
        assertEquals("请选择视频封面", ShadowToast.getTextOfLatestToast());
        click(form, R.id.up_video_cover);
        pickImages(up, "cover.png");
        click(form, R.id.up_video_submit);
        assertEquals("请选择视频文件", ShadowToast.getTextOfLatestToast());
        assertFalse(up.isFinishing());
        // Three refused submits leave the activity open and the server's video count unchanged.
        assertEquals(videos, server.state().data.videos.size());
    }

    /** 他属: the unit list needs the area and the enterprise type; the unit's id goes with enterpriseUploadVideo. */
    @Test public void uploadsForAUnit() throws Exception {
        ActUpVideo up = open("13800000005");
        View form = form(up, FragUpVideoOther.class);
        // The unit picker is refused before any area is chosen.
        click(form, R.id.up_video_dw);
        assertEquals("请先选择所在区域", ShadowToast.getTextOfLatestToast());
        fill(up, form, "四川省", "成都市", "锦江区");
        // After fill the area is set, so the refusal moves on to the enterprise type.
        click(form, R.id.up_video_dw);
        assertEquals("请先选择企业类型", ShadowToast.getTextOfLatestToast());
        click(form, R.id.up_video_qy_class);
        answer(up, a -> {
            tapRow(a, "艺术培训");
            answer(a, b -> tapRow(b, "舞蹈培训"));
        });
        // The type button shows the parent and child names joined with no separator.
        assertEquals("艺术培训舞蹈培训", ((TextView) form.findViewById(R.id.up_video_qy_class)).getText().toString());
        click(form, R.id.up_video_submit);
        // A submit with everything but the unit is still refused.
        assertEquals("请选择所属单位", ShadowToast.getTextOfLatestToast());
        click(form, R.id.up_video_dw);
        answer(up, a -> tapRow(a, "星光艺术培训学校"));
        click(form, R.id.up_video_submit);
        idleUntil(up::isFinishing);
        Model.Video v = (Model.Video) server.state().section("video", "4").get(0);
        assertEquals("11", v.orgId);
        // The video keeps the uploading member's id, "5" for phone 13800000005, next to the unit's
        // id.
        assertEquals("5", v.memberId);
    }
}
