/*
 * Publishes 动态 posts through ActUpMove and checks what reaches the server state the tests read
 * back. open logs in with a phone number and reaches the screen from the publish tab. form finds
 * the root view of either the own-post fragment or the unit fragment, both held by the same
 * activity. fill types the text, then answers the image picker and the chained category and area
 * pickers. A submit is judged by the toast, the finishing activity and the first entry of the
 * server's newest list. An invalid form is judged by an unchanged post count.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comUpMove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpMove.FragUpMoveMine;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.comUpMove.FragUpMoveOther;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActUpMoveTest extends AppCase {
    /** The publish page's 动态 tile opens the publish screen. */
    private static ActUpMove open(String phone) throws Exception {
        login(phone);
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.main_shopping_table);
        tap(main, R.id.dongtai);
        return next(main, ActUpMove.class);
    }

    private static View form(ActUpMove up, Class<?> cls) {
        // Matches the exact fragment class, so a subclass would not be found. A fragment that is
        // not attached fails with its simple name.
        for (Fragment f : up.getSupportFragmentManager().getFragments()) if (f.getClass() == cls) return f.getView();
        throw new AssertionError(cls.getSimpleName());
    }

    private static void click(View form, int id) {
        form.findViewById(id).performClick();
        // Idling the main looper after each click runs the work the click posted, such as started
        // activities and toasts, before the next assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Title, text, image, category and area. */
    private static void fill(ActUpMove up, View form) throws Exception {
        ((TextView) form.findViewById(R.id.up_move_title)).setText("集训心得");
        ((TextView) form.findViewById(R.id.up_move_content)).setText("三周集训，收获很多。");
        click(form, R.id.up_move_image);
        pickImages(up, "photo.png");
        click(form, R.id.up_move_class);
        // Each answer call handles the activity started by the step before it, so the nesting
        // follows the chain of pickers.
        answer(up, a -> tapRow(a, "培训心得"));
        click(form, R.id.up_move_area);
        // The area takes three levels, each opened from the one above. The province and the city
        // rows are both named 北京市.
        answer(up, a -> {
            tapRow(a, "北京市");
            answer(a, b -> {
                tapRow(b, "北京市");
                answer(b, c -> tapRow(c, "海淀区"));
            });
        });
    }

    /** an own post goes up (uploadUEImg, then saveImageTextPerson) and leads the newest list. */
    @Test public void publishesOwnPost() throws Exception {
        ActUpMove up = open("13800000002");
        fill(up, form(up, FragUpMoveMine.class));
        click(form(up, FragUpMoveMine.class), R.id.up_move_submit);
        idleUntil(up::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Reading index 0 also checks that the new post comes first in that section.
        Model.ImageText t = (Model.ImageText) server.state().section("imageText", "4").get(0);
        assertEquals("集训心得", t.imgName);
        assertEquals("三周集训，收获很多。", t.imgRemark);
        // The member id follows the logged-in phone: 13800000002 gives "2" here, as 13800000005
        // gives "5" in ActUpVideoTest.
        assertEquals("2", t.imgMemberId);
        assertEquals("43", t.imgMgtyId);
        // Three comma-joined ids, as many as the area levels picked in fill.
        assertEquals("10001,20001,30004", t.imgBelongstoArea);
        assertTrue(t.imgImage.endsWith(".png"));
    }

    @Test public void checksTheFormBeforePublishing() throws Exception {
        ActUpMove up = open("13800000001");
        View form = form(up, FragUpMoveMine.class);
        int posts = server.state().data.imageTexts.size();
        ((TextView) form.findViewById(R.id.up_move_title)).setText("标题");
        click(form, R.id.up_move_submit);
        // Only the title is set and no image is chosen, yet this toast names the content, so the
        // content check runs before the image check.
        assertEquals("请输入图文内容", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.up_move_content)).setText("正文");
        click(form, R.id.up_move_submit);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // After two refused submits the activity stays open and the server holds no new post.
        assertFalse(up.isFinishing());
        assertEquals(posts, server.state().data.imageTexts.size());
    }

    /** 他属: the post goes to the chosen unit with saveImageText. */
    @Test public void publishesForAUnit() throws Exception {
        ActUpMove up = open("13800000001");
        View form = form(up, FragUpMoveOther.class);
        fill(up, form);
        // The unit form also needs the two-level enterprise type and the unit, both picked after
        // fill.
        click(form, R.id.up_move_qy_class);
        answer(up, a -> {
            tapRow(a, "艺术培训");
            answer(a, b -> tapRow(b, "舞蹈培训"));
        });
        click(form, R.id.up_move_dw);
        answer(up, a -> tapRow(a, "飞扬舞蹈工作室"));
        click(form, R.id.up_move_submit);
        idleUntil(up::isFinishing);
        Model.ImageText t = (Model.ImageText) server.state().section("imageText", "4").get(0);
        // "12" goes with 飞扬舞蹈工作室, the unit picked above.
        assertEquals("12", t.imgOrgId);
    }
}
