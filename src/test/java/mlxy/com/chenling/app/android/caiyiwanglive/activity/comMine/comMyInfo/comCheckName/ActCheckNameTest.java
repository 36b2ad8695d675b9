/*
 * Tests institution certification: filling and submitting the form, the images it requires, and
 * which status screen the personal page's 认证 entry opens. newInstitution adds a fresh uncertified
 * institution member, so each test starts without an org. image picks one photo for a slot and
 * waits for its upload. pickAreaAndType walks the nested pickers, and certify taps 认证 until a
 * screen starts. After a submit the server holds an org with status 0, linked through the member's
 * museOrgId; reviewOrg then approves it.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.comCheckName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckFail.ActCheckFail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckLoading.ActCheckLoading;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comCheckCenter.comCheckSuccess.ActCheckSuccess;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActCheckNameTest extends AppCase {
    /** A member registered as an institution that has not been certified yet. */
    private static Model.User newInstitution(String phone) {
        Model.User u = new Model.User();
        // A new id and a distinct phone per test keep these users apart from the seeded data and
        // from each other.
        u.museId = server.state().newId();
        u.musePhone = phone;
        u.museNickName = "新星艺术";
        // museIsOrg "1" marks the account as an institution, and no org is created here.
        u.museIsOrg = "1";
        u.password = "123456";
        server.state().data.users.add(u);
        return u;
    }

    private static void image(ActCheckName act, int slot, String name) throws Exception {
        int before = server.state().uploads.size();
        tap(act, slot);
        // Each slot first shows a choice dialog, and its pop_choose_pic_layout entry leads to the
        // image picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout).performClick();
        pickImages(act, name);
        // The rising upload count and the closed dialog together show the image is stored, so
        // slots are filled one at a time.
        idleUntil(() -> server.state().uploads.size() > before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The area pickers (province, city, district) and the type pickers (parent, child) as the user taps through them. */
    private static void pickAreaAndType(ActCheckName act) throws Exception {
        tap(act, R.id.act_my_check_center_address);
        // Each picker opens from a row of the previous one, so each answer is nested in the
        // previous level's callback: province, then city, then district.
        answer(act, province -> {
            tapRow(province, "四川省");
            answer(province, city -> {
                tapRow(city, "成都市");
                answer(city, district -> tapRow(district, "锦江区"));
            });
        });
        // The type picker has two levels: the parent type, then its child.
        tap(act, R.id.act_my_check_center_qy_class);
        answer(act, parent -> {
            tapRow(parent, "艺术培训");
            answer(parent, child -> tapRow(child, "舞蹈培训"));
        });
    }

    private static void fill(ActCheckName act) {
        type(act, R.id.act_my_check_center_jg_name, "新星艺术中心");
        type(act, R.id.act_my_check_center_people_name, "王老师");
        type(act, R.id.act_my_check_center_people_call, "13900000011");
        type(act, R.id.act_my_check_center_jg_address, "东城区文化路8号");
    }

    /** the form with area, type and four images goes for review; the pending screen follows. */
    @Test public void submitsTheCertification() throws Exception {
        Model.User me = newInstitution("13900000011");
        login("13900000011");
        ActCheckName act = start(ActCheckName.class);
        fill(act);
        pickAreaAndType(act);
        // The type field joins the parent and child names with no separator.
        assertEquals("艺术培训舞蹈培训", ((android.widget.TextView) act.findViewById(R.id.act_my_check_center_qy_class)).getText().toString());
        image(act, R.id.sv_yingye, "licence.png");
        image(act, R.id.sv_zhengmian, "front.png");
        image(act, R.id.sv_fanmian, "back.png");
        image(act, R.id.sv_logo, "logo.png");
        tap(act, R.id.toolbar_menu_tv);
        // The pending screen being launched is the sign that the submit was accepted.
        idleUntil(() -> {
            Intent next = nextStarted(act);
            return next != null && ActCheckLoading.class.getName().equals(next.getComponent().getClassName());
        });
        Model.Org o = server.state().org(me.museOrgId);
        assertEquals("新星艺术中心", o.orgName);
        // Status 0 is the state that the third test maps to ActCheckLoading.
        assertEquals("0", o.orgStatus);
        assertEquals("四川省成都市锦江区", ((android.widget.TextView) act.findViewById(R.id.act_my_check_center_address)).getText().toString());
        // 22 and 21 are the ids the server holds for the chosen child and parent types.
        assertEquals("22", o.typeCId);
        assertEquals("21", o.typePId);
        assertFalse(o.orgAddress.isEmpty());
        // The set of the four image fields has size 4 only if every slot stored its own distinct
        // upload.
        assertEquals(4, new java.util.HashSet<>(java.util.Arrays.asList(o.orgBusiness, o.orgIdentityFace, o.orgIdentityBack, o.orgLogo)).size());
    }

    @Test public void needsTheLicenceAndTheCover() throws Exception {
        newInstitution("13900000012");
        login("13900000012");
        ActCheckName act = start(ActCheckName.class);
        fill(act);
        // With the text filled but no images, the first toast asks for the licence. Once the
        // licence is there, the next asks for the cover.
        tap(act, R.id.toolbar_menu_tv);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        image(act, R.id.sv_yingye, "licence.png");
        tap(act, R.id.toolbar_menu_tv);
        assertEquals("请上传机构封面", ShadowToast.getTextOfLatestToast());
        // A refused submit creates no org, so museOrgId stays empty.
        assertEquals("", server.state().userByPhone("13900000012").museOrgId);
    }

    /** 认证 on the personal page: refused (the form, which shows the refusal), pending and approved. */
    @Test public void statusScreensFromCertification() throws Exception {
        login("13800000006"); // seeded: its certification was refused
        Intent form = certify();
        assertEquals(ActCheckName.class.getName(), form.getComponent().getClassName());
        ActCheckName act = start(ActCheckName.class, form);
        // The form itself starts the refused screen once its data has arrived, so the test waits
        // for that launch.
        idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(ActCheckFail.class.getName(), nextStarted(act).getComponent().getClassName());

        Model.User me = newInstitution("13900000013");
        login("13900000013");
        // A member with no org is sent to the form.
        assertEquals(ActCheckName.class.getName(), certify().getComponent().getClassName());
        Model.Org o = new Model.Org();
        o.orgId = server.state().newId();
        o.orgMuseId = me.museId;
        o.orgName = "新星艺术中心";
        o.orgStatus = "0";
        server.state().data.orgs.add(o);
        // With the org linked to the member at status 0, the entry now opens the pending screen.
        me.museOrgId = o.orgId;
        assertEquals(ActCheckLoading.class.getName(), certify().getComponent().getClassName());
        // After approval the same entry opens the success screen.
        server.state().reviewOrg(o.orgId, true);
        assertEquals(ActCheckSuccess.class.getName(), certify().getComponent().getClassName());
    }

    /** Taps 认证 on a freshly shown personal page until its answers have landed and it opens a screen. */
    private static Intent certify() throws Exception {
        // A new MainActivity1 on each call makes its personal page load the current certification
        // state.
        MainActivity1 main = start(MainActivity1.class);
        idleUntil(() -> {
            // Clicking again on each round covers the page's answers still landing; the first
            // click that starts a screen ends the loop.
            main.findViewById(R.id.person_renzheng).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the tap's debouncer enables clicks again
        return nextStarted(main);
    }
}
