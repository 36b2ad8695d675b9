package mlxy.com.chenling.app.android.caiyiwanglive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.Callable;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ShowcaseServer;

/** Base of the job tests: a fresh replacement server per test class, the app's screens driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static ShowcaseServer server;

    @BeforeClass public static void startServer() { server = ShowcaseServer.startForApp(); }

    @AfterClass public static void stopServer() { server.stop(); }

    /** PAUSED looper: run what the request threads posted until cond holds. */
    protected static void idleUntil(Callable<Boolean> cond) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!cond.call()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Logs in through the login screen, as a user does before a login-gated job (seeded users: password 123456). */
    protected static void login(String phone) throws Exception {
        ActLogin login = start(ActLogin.class);
        type(login, R.id.act_register_pw_1, phone);
        type(login, R.id.act_login_pw, "123456");
        tap(login, R.id.act_login_btn);
        idleUntil(login::isFinishing);
    }

    /** The screen the activity asked for last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
