/*
 * Covers the password management screen: changing the login password; setting, changing and
 * resetting the pay password by SMS code; and the toasts that stop a bad login change. Each flow
 * starts from the manage screen, taps a row, takes the launched screen with next, types into its
 * fields, and waits until that screen finishes. Only then does it check the stored user on the
 * server. The pay flow is one test because each stage needs the password the previous stage left.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comLoginPwdReset.ActLoginPwdReset;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset.ActPayPwdReset;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdReset.ActPayPwdResetNext;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPayPwdSet.ActPayPwdSet;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comChangePwd.comPaySet.ActPaySetRest;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class ActPwdManageTest extends AppCase {
    private static ActPwdManage manage() throws Exception {
        ActPwdManage act = start(ActPwdManage.class);
        // The label's prefix tells whether a pay password exists, so the wait for the loaded text
        // keeps the assertions from reading an earlier value.
        idleUntil(() -> ((TextView) act.findViewById(R.id.act_pwd_manage_pay_pwd)).getText().toString().endsWith("支付密码"));
        return act;
    }

    /** a new login password replaces the old one and the member stays logged in with it. */
    @Test public void changesTheLoginPassword() throws Exception {
        login("13800000004");
        ActPwdManage act = manage();
        tap(act, R.id.act_pwd_manage_login_pwd_ll);
        ActLoginPwdReset reset = next(act, ActLoginPwdReset.class);
        // The old password must equal the seeded 123456, which the validation test below also
        // relies on.
        type(reset, R.id.act_register_pw, "123456");
        type(reset, R.id.act_register_pw_1, "abc12345");
        tap(reset, R.id.act_register_btn);
        idleUntil(reset::isFinishing);
        // Both copies are checked: the server record and the password kept locally by
        // TempLoginConfig, which keeps the member logged in with the new one.
        assertEquals("abc12345", server.state().userByPhone("13800000004").password);
        assertEquals("abc12345", TempLoginConfig.sf_getPassWord());
    }

    @Test public void setsChangesAndResetsThePayPassword() throws Exception {
        login("13800000002");
        Model.User me = server.state().userByPhone("13800000002");
        ActPwdManage act = manage();
        // Without a pay password the row reads 设置支付密码 and leads to the set screen. After a set it
        // reads 重置支付密码 and leads to a chooser instead.
        assertEquals("设置支付密码", ((TextView) act.findViewById(R.id.act_pwd_manage_pay_pwd)).getText().toString());
        tap(act, R.id.act_pwd_manage_pay_pwd_ll);
        ActPaySetRest set = next(act, ActPaySetRest.class);
        type(set, R.id.act_register_pw, "111111");
        type(set, R.id.act_register_pw_1, "111112");
        tap(set, R.id.act_register_btn);
        // A mismatched confirmation only raises a toast and leaves the screen open, so retyping
        // the confirmation field alone is enough.
        assertEquals("请输入确认支付密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.act_register_pw_1, "111111");
        tap(set, R.id.act_register_btn);
        idleUntil(set::isFinishing);
        // me is read again after each stage, which relies on it being the object the server
        // updates.
        assertEquals("111111", me.payPassword);

        // A fresh manage screen is started so the label is reloaded after the set.
        act = manage();
        assertEquals("重置支付密码", ((TextView) act.findViewById(R.id.act_pwd_manage_pay_pwd)).getText().toString());
        tap(act, R.id.act_pwd_manage_pay_pwd_ll);
        ActPayPwdReset choose = next(act, ActPayPwdReset.class);
        // The chooser stays open while the change screen runs, and it is reused below for the
        // forgotten-password path.
        tap(choose, R.id.act_pwd_pay_reset_not_forget);
        ActPayPwdResetNext change = next(choose, ActPayPwdResetNext.class);
        // Changing needs the current pay password (111111 from the set stage), then the new one
        // twice.
        type(change, R.id.act_register_pw, "111111");
        type(change, R.id.act_register_pw_1, "222222");
        type(change, R.id.act_register_pw_2, "222222");
        tap(change, R.id.act_register_btn);
        idleUntil(change::isFinishing);
        assertEquals("222222", me.payPassword);

        tap(choose, R.id.act_pwd_pay_reset_forget);
        ActPayPwdSet forgot = next(choose, ActPayPwdSet.class);
        type(forgot, R.id.act_register_phone, "13800000002");
        tap(forgot, R.id.act_register_get_code);
        // The code exists only after the tap reaches the server, so the test waits for one to be
        // recorded for the phone and types that exact code.
        idleUntil(() -> server.state().lastSmsCode("13800000002") != null);
        type(forgot, R.id.act_register_code, server.state().lastSmsCode("13800000002"));
        type(forgot, R.id.act_register_pw_2, "333333");
        tap(forgot, R.id.act_register_btn);
        idleUntil(forgot::isFinishing);
        assertEquals("333333", me.payPassword);
    }

    @Test public void checksBothLoginPasswordsFirst() throws Exception {
        login("13800000005");
        ActLoginPwdReset reset = start(ActLoginPwdReset.class);
        type(reset, R.id.act_register_pw, "12345");
        type(reset, R.id.act_register_pw_1, "abc12345");
        tap(reset, R.id.act_register_btn);
        // A five-character old password is refused with this toast, and the server is not reached.
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.act_register_pw, "123456");
        type(reset, R.id.act_register_pw_1, "abc");
        tap(reset, R.id.act_register_btn);
        // With a valid old password, a three-character new one gets its own toast. Neither failed
        // tap closes the screen or changes the seeded password.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
        assertEquals("123456", server.state().userByPhone("13800000005").password);
    }
}
