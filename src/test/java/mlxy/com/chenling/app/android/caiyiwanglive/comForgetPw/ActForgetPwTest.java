/*
 * Drives the forgot-password screen end to end against the test server. open() reaches it through
 * the login screen's link, askCode() requests an SMS code and reads it back from server state,
 * reset() fills the four fields and submits, and logsIn() proves the outcome through a fresh login
 * screen. The tests cover a full reset, the order in which the form is checked, and refused resets
 * that leave the stored password as it was.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comForgetPw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActForgetPwTest extends AppCase {
    private static ActForgetPw open() {
        ActLogin login = start(ActLogin.class);
        tap(login, R.id.act_login_forget_pw);
        // The intent passed on is the one the login screen itself started, so the screen opens
        // with whatever extras the link sets.
        return start(ActForgetPw.class, nextStarted(login));
    }

    private static String askCode(ActForgetPw f, String phone) throws Exception {
        type(f, R.id.act_forget_pw_phone, phone);
        tap(f, R.id.act_forget_pw_get_code);
        // The code request answers later with an AlertDialog; waiting for it and dismissing it
        // keeps it from being taken by getLatestDialog for the later 密码重置成功 dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return server.state().lastSmsCode(phone);
    }

    private static void reset(ActForgetPw f, String phone, String code, String pw1, String pw2) {
        type(f, R.id.act_forget_pw_phone, phone);
        type(f, R.id.act_forget_pw_code, code);
        type(f, R.id.act_forget_pw_1, pw1);
        type(f, R.id.act_forget_pw_2, pw2);
        tap(f, R.id.act_forget_pw_btn);
    }

    private static boolean logsIn(String phone, String pw) throws Exception {
        ActLogin login = start(ActLogin.class);
        type(login, R.id.act_register_pw_1, phone);
        type(login, R.id.act_login_pw, pw);
        // The toast is cleared first, so the wait below stops on this login's answer rather than
        // on a toast left by an earlier step.
        ShadowToast.reset();
        tap(login, R.id.act_login_btn);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A finishing login screen counts as success; a refused login shows its toast and the
        // screen stays open.
        return login.isFinishing();
    }

    /** a code and a new password; the old password stops working, the new one logs in. */
    @Test public void resetsThePassword() throws Exception {
        ActForgetPw f = open();
        String code = askCode(f, "13800000004");
        reset(f, "13800000004", code, "newpw1", "newpw1");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("密码重置成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive button's handler run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.isFinishing());

        assertFalse(logsIn("13800000004", "123456"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn("13800000004", "newpw1"));
        assertTrue(TempLoginConfig.sf_getLoginState());
    }

    @Test public void checksTheFormInOrder() {
        ActForgetPw f = open();
        // Each call fills just enough for the previous check to pass, so the expected toast shows
        // which check comes next: phone, then code, then new password.
        reset(f, "1380000", "", "", "");
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        reset(f, "13800000004", "", "", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        reset(f, "13800000004", "123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(f, R.id.act_forget_pw_phone, "");
        tap(f, R.id.act_forget_pw_get_code);
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
    }

    /** Refused resets (unknown phone, two passwords that differ, wrong code) clear the form and change nothing. */
    @Test public void refusedResetsChangeNothing() throws Exception {
        ActForgetPw f = open();
        type(f, R.id.act_forget_pw_phone, "13900000031");
        tap(f, R.id.act_forget_pw_get_code);
        idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        String code = askCode(f, "13800000005");
        reset(f, "13800000005", code, "newpw1", "newpw2");
        idleUntil(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) f.findViewById(R.id.act_forget_pw_phone)).getText().toString());
        // Picks a code that cannot match the one sent: 111111 if the server sent 000000, otherwise
        // 000000.
        reset(f, "13800000005", code.equals("000000") ? "111111" : "000000", "newpw1", "newpw1");
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The stored password is still 123456, the old password resetsThePassword also tries, so
        // none of the refused resets reached the store.
        assertEquals("123456", server.state().userByPhone("13800000005").password);
    }
}
