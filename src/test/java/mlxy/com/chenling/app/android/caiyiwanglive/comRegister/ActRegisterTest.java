/*
 * Drives the registration screen against the test server. open() reaches it through the login
 * screen's register link, askCode() requests an SMS code and reads it from server state, and
 * pickArea() opens the area picker and chooses 四川省, 成都市 and 武侯区. The tests cover an institution
 * and a person registering, the storage-permission path to the picker, the order of the form
 * checks, and refusal of a taken phone or a wrong code.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import java.time.Duration;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comMyInfo.comCheckName.ActCheckName;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActRegisterTest extends AppCase {
    private static ActRegister open() {
        ActLogin login = start(ActLogin.class);
        tap(login, R.id.act_login_register);
        return start(ActRegister.class, nextStarted(login));
    }

    private static String text(ActRegister a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks a code for the phone; answers the code the server sent. */
    private static String askCode(ActRegister reg, String phone) throws Exception {
        type(reg, R.id.act_register_phone, phone);
        tap(reg, R.id.act_register_get_code);
        // Waiting for the AlertDialog and dismissing it keeps getLatestDialog from returning it
        // when pickArea looks for the picker.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return server.state().lastSmsCode(phone);
    }

    private static void pickArea(ActRegister reg) throws Exception {
        idleUntil(() -> { // the picker is built from the area file on a worker thread
            // Tapping inside the wait repeats the tap on each poll until a dialog is showing.
            tap(reg, R.id.act_register_adress);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each level is clicked by its visible text and 确定 confirms; the address field then holds
        // the three names joined with nothing between them.
        for (String item : new String[] {"四川省", "成都市", "武侯区", "确定"}) {
            withText(picker.getWindow().getDecorView(), item).performClick();
        }
    }

    /** an institution registers (code, area, password) and goes on to ActCheckName, logged in. */
    @Test public void registersAnInstitution() throws Exception {
        ActRegister reg = open();
        String code = askCode(reg, "13900000021");
        // Right after the code request the button reads 60s; the countdown then runs on
        // main-looper time.
        assertEquals("60s", text(reg, R.id.act_register_get_code)); // the 60 s countdown
        pickArea(reg);
        assertEquals("四川省成都市武侯区", text(reg, R.id.act_register_adress));
        type(reg, R.id.act_register_code, code);
        type(reg, R.id.act_register_pw, "abc123");
        // Tapping jigou_ly makes this an institution, so the server stores museIsOrg "1";
        // registersAPerson skips the tap and gets "0".
        tap(reg, R.id.jigou_ly);
        tap(reg, R.id.act_register_btn);
        idleUntil(reg::isFinishing);

        // Only the institution goes on to ActCheckName; registersAPerson finishes with no next
        // screen.
        assertEquals(ActCheckName.class.getName(), nextStarted(reg).getComponent().getClassName());
        assertTrue(TempLoginConfig.sf_getLoginState());
        assertEquals(server.state().userByPhone("13900000021").museId, TempLoginConfig.sf_getSueid());
        assertEquals("1", server.state().userByPhone("13900000021").museIsOrg);
        assertEquals("abc123", server.state().userByPhone("13900000021").password);
    }

    /** A person registers and is simply logged in; the countdown gives the button back after 60 s. */
    @Test public void registersAPerson() throws Exception {
        ActRegister reg = open();
        String code = askCode(reg, "13900000022");
        // Idling 61 s of main-looper time passes the 60 s countdown by one second, so the button
        // must read 获取验证码 again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(reg, R.id.act_register_get_code));
        pickArea(reg);
        type(reg, R.id.act_register_code, code);
        type(reg, R.id.act_register_pw, "abc123");
        tap(reg, R.id.act_register_btn);
        idleUntil(reg::isFinishing);
        Intent next = nextStarted(reg);
        assertNull(next);
        assertEquals("0", server.state().userByPhone("13900000022").museIsOrg);
        assertTrue(TempLoginConfig.sf_getLoginState());
    }

    /** Storage not allowed yet: the user says 确定 in the dialog and grants it; the area can then be picked. */
    @Test public void picksTheAreaOnceStorageIsGranted() throws Exception {
        // With both storage permissions denied, opening the screen shows a dialog whose 确定 leads
        // to the permission request read below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActRegister reg = open();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ShadowActivity.PermissionsRequest asked = shadowOf(reg).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        // Robolectric does not answer the request by itself, so the test calls
        // onRequestPermissionsResult with the same code and permissions.
        reg.onRequestPermissionsResult(100, asked.requestedPermissions, granted);
        pickArea(reg);
        assertEquals("四川省成都市武侯区", text(reg, R.id.act_register_adress));
    }

    @Test public void checksTheFormInOrder() throws Exception {
        ActRegister reg = open();
        // A seven-digit phone fails the number check, and the toast comes before any code is
        // requested.
        type(reg, R.id.act_register_phone, "1390000");
        tap(reg, R.id.act_register_get_code);
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.act_register_phone, "13900000023");
        // From here each submit leaves one more field filled, so the toasts show the order of the
        // checks: code, then area, then password.
        tap(reg, R.id.act_register_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.act_register_code, "123456");
        tap(reg, R.id.act_register_btn);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        pickArea(reg);
        tap(reg, R.id.act_register_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    /** A taken phone gets no code; a wrong code registers nobody. */
    @Test public void refusesATakenPhoneAndAWrongCode() throws Exception {
        ActRegister reg = open();
        type(reg, R.id.act_register_phone, "13800000001");
        tap(reg, R.id.act_register_get_code);
        // 13800000001 is already registered on the server, so the code request ends in the 该手机号已注册
        // toast.
        idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        String code = askCode(reg, "13900000024");
        pickArea(reg);
        // Picks a code that cannot match the one sent: 111111 if the server sent 000000, otherwise
        // 000000.
        type(reg, R.id.act_register_code, code.equals("000000") ? "111111" : "000000");
        type(reg, R.id.act_register_pw, "abc123");
        tap(reg, R.id.act_register_btn);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.state().userByPhone("13900000024"));
        assertFalse(TempLoginConfig.sf_getLoginState());
    }
}
