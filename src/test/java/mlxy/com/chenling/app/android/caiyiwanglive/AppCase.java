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
import org.junit.After;
import org.junit.Before;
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

    /** The host grants the permissions the app asks for, as the device does. */
    @Before public void grantPermissions() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs what the last click posted (ButterKnife re-enables its click debouncer that way) before the next test. */
    @After public void idleMainLooper() { shadowOf(Looper.getMainLooper()).idle(); }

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
        // As on a phone, the screen is laid out before any answer lands: the server waits until the setup is done.
        synchronized (server.state()) {
            return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        }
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

    /** Starts the screen the activity asked for last, which must be a cls (the host's part of a tap). */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = nextStarted(from);
        if (i == null || !cls.getName().equals(i.getComponent().getClassName())) fail("expected " + cls.getSimpleName() + ", got " + i);
        return start(cls, i);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view under root showing text (a list row, a popup item): the nearest clickable view around it. */
    protected static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) fail("no view shows " + text);
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user picks images in the picker the activity opened for a result: small PNGs named names are written into a
     * fresh gallery folder (gallery.dir), ticked and confirmed, and the picker's answer goes back to the activity.
     */
    protected static void pickImages(Activity from, String... names) throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("gallery").toFile();
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        for (String n : names) java.nio.file.Files.write(new java.io.File(dir, n).toPath(), png);
        System.setProperty("gallery.dir", dir.getPath());
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = start(com.lzy.imagepicker.ui.ImageGridActivity.class, asked.intent);
        for (String n : names) tapText(picker.getWindow().getDecorView(), n);
        tapText(picker.getWindow().getDecorView(),
                "完成(" + names.length + "/" + com.lzy.imagepicker.ImagePicker.getInstance().getSelectLimit() + ")");
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the user does on a screen (taps), for answer. */
    protected interface Step { void on(Activity screen) throws Exception; }

    /** The screen the activity opened for a result, as the host runs it: started, used (user), its answer handed back. */
    protected static void answer(Activity from, Step user) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        Activity to = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName())
                .asSubclass(Activity.class), asked.intent).setup().get();
        user.on(to);
        idleUntil(to::isFinishing);
        shadowOf(from).receiveResult(asked.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row showing text once the server's answer has filled the list. */
    protected static void tapRow(Activity a, String text) throws Exception {
        idleUntil(() -> withText(a.getWindow().getDecorView(), text) != null);
        tapText(a.getWindow().getDecorView(), text);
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
