/*
 * Tests third-party login from ActLogin: each test sets the "signin.account" system property to
 * the account the sign-in should report, opens ActLogin and taps a platform button. A new account
 * is sent to ActRegisertDisanfang, where signIn, bindScreen and bind chain together to type a
 * phone, fetch the SMS code from the server's state and submit it. A known account logs in without
 * any further screen. Login state is read and reset through TempLoginConfig, and the server's
 * records are checked through server.state().
 */
package mlxy.com.chenling.app.android.caiyiwanglive.comRegisterDisanfang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Model;

/** third-party login on ActLogin through the sign-in stand-in; a new account binds a phone here. */
public class ActRegisertDisanfangTest extends AppCase {
    /**
     * A system property is JVM-wide, so it is cleared after each test to keep one test's account
     * from being reported in the next.
     */
    @After public void signOut() {
        System.clearProperty("signin.account");
    }

    /** Taps a platform on the login screen with the given account signed in; answers the login screen. */
    private static ActLogin signIn(int platform, String account) throws Exception {
        System.setProperty("signin.account", account);
        ActLogin login = start(ActLogin.class);
        tap(login, platform);
        return login;
    }

    private static ActRegisertDisanfang bindScreen(ActLogin login) throws Exception {
        // A one-element array, because the lambda may only capture effectively final locals; it
        // lets the wait condition keep the intent it found.
        Intent[] next = new Intent[1];
        // ActLogin starts the next screen only once the login answer arrives, so this idles until
        // nextStarted gives an intent.
        idleUntil(() -> (next[0] = nextStarted(login)) != null);
        // A new account must be routed to the bind screen, not logged in.
        assertEquals(ActRegisertDisanfang.class.getName(), next[0].getComponent().getClassName());
        // Starting with the very intent ActLogin built carries its extras into the bind screen.
        return start(ActRegisertDisanfang.class, next[0]);
    }

    private static void bind(ActRegisertDisanfang bind, String phone) throws Exception {
        type(bind, R.id.act_register_phone, phone);
        tap(bind, R.id.act_register_get_code);
        // Asking for a code ends in a support AlertDialog; the step waits until it shows and
        // dismisses it before typing the code.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The code is read back from the server's state for this phone, so the test never needs a
        // real SMS.
        type(bind, R.id.act_register_code, server.state().lastSmsCode(phone));
        tap(bind, R.id.act_register_btn);
        // The bind screen finishing marks the bind as done.
        idleUntil(bind::isFinishing);
    }

    /** A new QQ account binds a phone and is logged in; signing in again later logs straight in. */
    @Test public void newAccountBindsAPhoneThenLogsInDirectly() throws Exception {
        ActLogin login = signIn(R.id.qq_login, "qq77,小红,");
        ActRegisertDisanfang bind = bindScreen(login);
        // Reaching the bind screen must not log anyone in yet.
        assertFalse(TempLoginConfig.sf_getLoginState());
        bind(bind, "13900000041");
        assertTrue(TempLoginConfig.sf_getLoginState());
        // The server's user carries the nickname from the sign-in account and the third-party id
        // with a platform prefix, here "qq:qq77".
        Model.User u = server.state().userByPhone("13900000041");
        assertEquals("小红", u.museNickName);
        assertTrue(u.thirdIds.contains("qq:qq77"));

        // Only the local login state is reset; the server keeps the binding, so the second sign-in
        // finds the account.
        TempLoginConfig.sf_saveLoginState(false);
        login = signIn(R.id.qq_login, "qq77,小红,");
        // ActLogin finishing without starting any screen is the direct login.
        idleUntil(login::isFinishing);
        assertNull(nextStarted(login));
        assertTrue(TempLoginConfig.sf_getLoginState());
        // The saved user id must be the one the server gave the bound user.
        assertEquals(u.museId, TempLoginConfig.sf_getSueid());
    }

    /** WeChat and Weibo reach their own endpoints: the same id on another platform is another account. */
    @Test public void eachPlatformKeepsItsOwnAccounts() throws Exception {
        // The same account string goes through WeChat, then Weibo, each bound to its own phone.
        bind(bindScreen(signIn(R.id.wexin_login, "id88,阿强,")), "13900000042");
        bind(bindScreen(signIn(R.id.sinaweibo_login, "id88,阿强,")), "13900000043");
        // The prefixes "wx:" and "wb:" keep the two ids apart on the server.
        assertTrue(server.state().userByPhone("13900000042").thirdIds.contains("wx:id88"));
        assertTrue(server.state().userByPhone("13900000043").thirdIds.contains("wb:id88"));
    }

    /** No account from the sign-in service: 授权失败, nobody logged in. */
    @Test public void failedSignInLogsNobodyIn() throws Exception {
        // With no account set, the sign-in reports nothing.
        System.clearProperty("signin.account");
        ActLogin login = start(ActLogin.class);
        tap(login, R.id.wexin_login);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
        assertFalse(TempLoginConfig.sf_getLoginState());
    }

    /**
     * The checks run in order: a short phone fails first, then a valid phone without a code, then
     * asking a code for a phone the server already has.
     */
    @Test public void checksThePhoneAndCode() throws Exception {
        ActRegisertDisanfang bind = bindScreen(signIn(R.id.qq_login, "qq78,小刚,"));
        type(bind, R.id.act_register_phone, "139");
        tap(bind, R.id.act_register_btn);
        // "139" is too short to pass the phone check.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.act_register_phone, "13900000044");
        tap(bind, R.id.act_register_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The "already registered" toast comes only after the server answers, hence the wait on
        // the next line instead of an immediate assert.
        type(bind, R.id.act_register_phone, "13800000001");
        tap(bind, R.id.act_register_get_code);
        idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
