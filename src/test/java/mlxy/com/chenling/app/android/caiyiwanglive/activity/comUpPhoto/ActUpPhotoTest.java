/*
 * Uploads 相册 albums through ActUpPhoto and checks the stored Model.Photo. open logs in and reaches
 * the screen from the publish tab, and form returns the root view of the own or the unit fragment.
 * fill sets the name and remark, picks two images, then answers the category picker and the
 * three-level area chain. Each test ends by reading the newest photo section, or, for a refused
 * form, by comparing the photo count with its value before the submits.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto.FragUpPhotoMine;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpPhoto.FragUpPhotoOther;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActUpPhotoTest extends AppCase {
    /** The publish page's 相册 tile opens the upload screen. */
    private static ActUpPhoto open(String phone) throws Exception {
        login(phone);
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.main_shopping_table);
        tap(main, R.id.xiangce);
        return next(main, ActUpPhoto.class);
    }

    private static View form(ActUpPhoto up, Class<?> cls) {
        // Exact class match: only a fragment of exactly cls is found, and failure names the
        // missing class.
        for (Fragment f : up.getSupportFragmentManager().getFragments()) if (f.getClass() == cls) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    private static void click(View form, int id) {
        form.findViewById(id).performClick();
        // Running the main looper's pending work after each click lets started activities and
        // toasts exist before the next step looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Name, two images, category and area. */
    private static void fill(ActUpPhoto up, View form) throws Exception {
        ((TextView) form.findViewById(R.id.up_photo_name)).setText("春季汇演");
        ((TextView) form.findViewById(R.id.up_photo_remark)).setText("汇演剧照");
        click(form, R.id.up_photo_images);
        pickImages(up, "a.png", "b.png");
        // The image button's text becomes the count of picked images, so the two names here show
        // as 2.
        assertEquals("已选择2张图片", ((TextView) form.findViewById(R.id.up_photo_images)).getText().toString());
        click(form, R.id.up_photo_class);
        answer(up, a -> tapRow(a, "舞台摄影"));
        click(form, R.id.up_photo_area);
        // Three nested answers, one per area level. Each inner picker is started by the row tapped
        // in the one above it.
        answer(up, a -> {
            tapRow(a, "四川省");
            answer(a, b -> {
                tapRow(b, "成都市");
                answer(b, c -> tapRow(c, "锦江区"));
            });
        });
    }

    /** an own album goes up (uploadMultiImg, then addPersonPhoto) with both pictures and leads the newest list. */
    @Test public void uploadsOwnAlbum() throws Exception {
        ActUpPhoto up = open("13800000002");
        fill(up, form(up, FragUpPhotoMine.class));
        click(form(up, FragUpPhotoMine.class), R.id.up_photo_submit);
        idleUntil(up::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Index 0 of the section is read, so the assertion fails unless the new album comes first.
        Model.Photo p = (Model.Photo) server.state().section("photo", "4").get(0);
        assertEquals("春季汇演", p.photoName);
        assertEquals("2", p.museId);
        assertEquals("51", p.mgtyId);
        // The three ids joined by commas, as many as the three area rows tapped in fill.
        assertEquals("10022,20005,30014", p.photoBelongstoArea);
        assertEquals(2, p.pictures.size());
        // The album's own image is the first of its pictures, here the one from a.png.
        assertEquals(p.pictures.get(0).img, p.photoImg);
    }

    @Test public void checksTheFormBeforeUploading() throws Exception {
        ActUpPhoto up = open("13800000001");
        View form = form(up, FragUpPhotoMine.class);
        int photos = server.state().data.photos.size();
        // With the whole form empty, the name check answers first.
        click(form, R.id.up_photo_submit);
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.up_photo_name)).setText("相册");
        click(form, R.id.up_photo_submit);
        // Once a name is set, the refusal moves on to the missing images.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(up.isFinishing());
        assertEquals(photos, server.state().data.photos.size());
    }

    /** 他属: the album goes to the chosen unit with addOrganizationPhoto. */
    @Test public void uploadsForAUnit() throws Exception {
        ActUpPhoto up = open("13800000001");
        View form = form(up, FragUpPhotoOther.class);
        fill(up, form);
        click(form, R.id.up_photo_qy_class);
        answer(up, a -> {
            tapRow(a, "艺术培训");
            answer(a, b -> tapRow(b, "舞蹈培训"));
        });
        click(form, R.id.up_photo_dw);
        answer(up, a -> tapRow(a, "星光艺术培训学校"));
        click(form, R.id.up_photo_submit);
        idleUntil(up::isFinishing);
        Model.Photo p = (Model.Photo) server.state().section("photo", "4").get(0);
        // "11" goes with 星光艺术培训学校, the unit picked above. The album still carries both pictures
        // from fill.
        assertEquals("11", p.orgId);
        assertEquals(2, p.pictures.size());
    }
}
