/*
 * Checks the login screen. loginWith() fills phone and password and taps login, and each test then
 * reads TempLoginConfig, where a successful login leaves its state, user id, online key and
 * nickname, or reads the toast that a refused form shows.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActLoginTest extends AppCase {
    private static ActLogin loginWith(String phone, String password) {
        ActLogin login = start(ActLogin.class);
        // The phone is typed into act_register_pw_1, the field the forgot-password test's login
        // also uses for the phone.
        type(login, R.id.act_register_pw_1, phone);
        type(login, R.id.act_login_pw, password);
        tap(login, R.id.act_login_btn);
        return login;
    }

    /** phone + password log in; the state, user id, online tag and nickname are kept. */
    @Test public void logsInWithPhoneAndPassword() throws Exception {
        ActLogin login = loginWith("13800000001", "123456");
        idleUntil(login::isFinishing);
        assertTrue(TempLoginConfig.sf_getLoginState());
        // The saved user id must equal the server's record for that phone, not merely be
        // non-empty.
        assertEquals(server.state().userByPhone("13800000001").museId, TempLoginConfig.sf_getSueid());
        assertFalse(TempLoginConfig.sf_getOnLineKey().isEmpty());
        assertFalse(TempLoginConfig.sf_getNickName().isEmpty());
    }

    @Test public void checksPhoneAndPasswordBeforeAsking() {
        loginWith("1380000", "123456");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        loginWith("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // These asserts follow the taps with no wait, so both checks must answer at once, and the
        // login state stays false.
        assertFalse(TempLoginConfig.sf_getLoginState());
    }

    @Test public void wrongPasswordStaysLoggedOut() throws Exception {
        ActLogin login = loginWith("13800000001", "654321");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        assertFalse(TempLoginConfig.sf_getLoginState());
    }
}
