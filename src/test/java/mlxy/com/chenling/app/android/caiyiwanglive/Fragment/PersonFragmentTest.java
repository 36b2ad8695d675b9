/*
 * Drives the "me" page of MainActivity1 under Robolectric, checking what it shows before and after
 * login and how the logout confirmation changes the session. Each test reaches the page through
 * mePage, reads the name label through name, and answers the confirm dialog through
 * logoutAnswering. Sessions, server state and intent capture come from the AppCase helpers login,
 * server, start, tap and nextStarted.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.MainActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PersonFragmentTest extends AppCase {
    /**
     * Starts a fresh MainActivity1 and taps the bottom "my" tab so the person page is current;
     * tests call it again after login to get a page built with the new session.
     */
    private static MainActivity1 mePage() {
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.main_my_table);
        return main;
    }

    private static String name(MainActivity1 main) {
        return ((TextView) main.findViewById(R.id.person_name)).getText().toString();
    }

    private static void logoutAnswering(MainActivity1 main, int button) {
        tap(main, R.id.act_tuichu_login_btn);
        // getLatestDialog returns the most recently shown dialog, which here is the one opened by
        // the logout button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确认退出？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        // Idling the main looper lets the button's handler and anything it posts finish before the
        // caller asserts on login state or views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** after logging in, the me page shows the account's nickname and 退出. */
    @Test public void showsTheNicknameOnceLoggedIn() throws Exception {
        MainActivity1 main = mePage();
        assertEquals("点击登录", name(main));
        assertEquals(View.GONE, main.findViewById(R.id.act_tuichu_login_btn).getVisibility());
        tap(main, R.id.person_name);
        // As a guest the name label is a login link: tapping it must start ActLogin.
        assertEquals(ActLogin.class.getName(), nextStarted(main).getComponent().getClassName());

        login("13800000002");
        // A new activity is started instead of reusing main, because the first one was built while
        // logged out.
        main = mePage();
        assertEquals(server.state().userByPhone("13800000002").museNickName, name(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.act_tuichu_login_btn).getVisibility());
    }

    /** 退出 -> 您确认退出？ -> 确认: logged out, 点击登录 shown; 取消 keeps the session. */
    @Test public void logsOutAfterConfirming() throws Exception {
        login("13800000002");
        MainActivity1 main = mePage();
        // The cancel answer comes first and must leave the session in place, read back through
        // TempLoginConfig.
        logoutAnswering(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(TempLoginConfig.sf_getLoginState());

        logoutAnswering(main, DialogInterface.BUTTON_POSITIVE);
        assertFalse(TempLoginConfig.sf_getLoginState());
        // The same main instance is checked after the positive answer, so the page must refresh in
        // place, with no restart.
        assertEquals("点击登录", name(main));
        assertEquals(View.GONE, main.findViewById(R.id.act_tuichu_login_btn).getVisibility());
        tap(main, R.id.person_guanzhu); // login-gated again
        assertEquals(ActLogin.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
