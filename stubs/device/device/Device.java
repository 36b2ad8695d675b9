package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import server.ShowcaseServer;

/**
 * Stand-in for the phone: runs the app under Robolectric and plays the user and the host, reading commands on stdin:
 * tap ID | tap ID#N | tap "TEXT" | type ID TEXT | scroll ID POS | back | wait MS | show | shot FILE.png | quit
 * (show also gives the URL each shown WebView was asked to load, and each banner's shown page; tap on a banner taps
 * that page, scroll on a banner shows the page POS).
 * It grants the permissions the app asks for, starts the activities the app starts, hands results back to the
 * caller, plays the host's file picker from gallery.dir and prints "external INTENT" for other intents no activity
 * of the app answers. Started by stubs/run-app
 * (argument: an activity class to start instead of the launcher); surefire skips it (no "Test" in its name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    public static void main(String[] args) throws Exception {
        for (String p : new String[] {"showcase.server", "signin.account", "gallery.dir"}) {
            if (System.getProperty(p, "").trim().isEmpty()) System.clearProperty(p);
        }
        if (args.length > 0 && !args[0].trim().isEmpty()) System.setProperty("device.activity", args[0].trim());
        // the in-process server's state is its lock (kept where the Robolectric sandbox, another class loader, finds it)
        if (System.getProperty("showcase.server") == null) System.getProperties().put(SERVER_LOCK, ShowcaseServer.startForApp().state());
        Result result = new JUnitCore().run(Device.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static final String SERVER_LOCK = "device.server.lock";

    /** The running activities, top first, each with the request code it was started for (-1: none). */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private ShadowActivity.PermissionsRequest answered;

    @Test public void session() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        String first = System.getProperty("device.activity");
        Intent launch = first == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, first);
        start(launch, -1);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            Activity top = stack.peek().get();
            try {
                switch (w[0]) {
                    case "tap":
                        View target = clickable(shownPage(find(top, line.trim().substring(4).trim())));
                        if (target.isEnabled()) target.performClick(); else System.out.println("disabled");
                        break;
                    case "type": ((TextView) find(top, w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "scroll": scroll(find(top, w[1]), Integer.parseInt(w[2])); break;
                    case "back":
                        Dialog dialog = dialog();
                        PopupWindow popup = popup();
                        if (popup != null) popup.dismiss(); else if (dialog != null) dialog.dismiss(); else backKey(top);
                        break;
                    case "wait": // real time for background threads (HTTP), main-looper clock for the UI
                        for (long end = System.currentTimeMillis() + Long.parseLong(w[1]); System.currentTimeMillis() < end; ) {
                            Thread.sleep(10);
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                            for (View root : roots(top)) frame(root);
                            host();
                        }
                        break;
                    case "show": show(top); break;
                    case "shot": shot(top, new File(w[1])); System.out.println("wrote " + w[1]); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println("? tap ID|ID#N|\"TEXT\" | type ID TEXT | scroll ID POS | back | wait MS | show | shot FILE | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("error " + e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            host();
        }
    }

    /** The host's part after each step: permissions, started activities, finished ones and their results. */
    private void host() throws Exception {
        for (boolean again = true; again && !stack.isEmpty(); ) {
            again = false;
            ActivityController<? extends Activity> controller = stack.peek();
            Activity top = controller.get();
            ShadowActivity shadow = shadowOf(top);
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                int[] granted = new int[asked.requestedPermissions.length];
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                again = true;
            }
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null) {
                start(next.intent, next.requestCode);
                again = true;
                continue;
            }
            if (top.isFinishing() || top.isDestroyed()) {
                int code = requestCodes.pop();
                stack.pop();
                if (!top.isDestroyed()) controller.pause().stop().destroy();
                System.out.println("finished " + top.getClass().getName());
                if (stack.isEmpty()) return;
                ActivityController<? extends Activity> below = stack.peek();
                if (code >= 0) shadowOf(below.get()).callOnActivityResult(code, shadow.getResultCode(), shadow.getResultIntent());
                below.restart().resume();
                again = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void start(Intent intent, int requestCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String cls = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (cls == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo r : found) if (r.activityInfo.packageName.equals(app.getPackageName())) cls = r.activityInfo.name;
        }
        if (cls == null) {
            android.net.Uri picked = requestCode >= 0 ? pick(intent) : null;
            if (picked == null) {
                System.out.println("external " + intent.toUri(0));
            } else {
                System.out.println("picked " + picked);
                shadowOf(stack.peek().get()).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(picked));
            }
            return;
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        // A phone lays a new screen out (its pager fragments too) before any answer lands; Robolectric idles between
        // the lifecycle steps, so the in-process server is held until the screen is up.
        Object hold = System.getProperties().get(SERVER_LOCK);
        synchronized (hold != null ? hold : new Object()) {
            stack.push(Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup());
        }
        requestCodes.push(requestCode);
        System.out.println("started " + cls);
    }

    /** The host's file picker (ACTION_GET_CONTENT / ACTION_PICK with a type): the first file in gallery.dir whose
     *  extension fits the type (video/* -> .mp4 ...), or null. */
    private static android.net.Uri pick(Intent intent) {
        String dir = System.getProperty("gallery.dir");
        boolean picker = Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction());
        File[] files = dir == null || !picker || intent.getType() == null ? null : new File(dir).listFiles();
        if (files == null) return null;
        Arrays.sort(files);
        String kind = intent.getType().split("/")[0];
        for (File f : files) {
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase();
            if (f.isFile() && (kind.equals("*") || EXTENSIONS.getOrDefault(kind, List.of()).contains(ext))) return android.net.Uri.fromFile(f);
        }
        return null;
    }

    private static final java.util.Map<String, List<String>> EXTENSIONS = java.util.Map.of(
            "video", List.of("mp4", "3gp", "mkv", "webm", "mov", "avi"), "image", List.of("png", "jpg", "jpeg", "gif", "webp", "bmp"),
            "audio", List.of("mp3", "m4a", "aac", "wav", "ogg"));

    /** The Back key as a device sends it: down, then up (onKeyDown overrides see it; the default ends in onBackPressed). */
    private static void backKey(Activity top) {
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** A screen frame's scroll step (what drawing does): runs the scroll animations, e.g. a ViewPager turning a page. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Windows to look in, the front one first. */
    private static List<View> roots(Activity top) {
        List<View> roots = new ArrayList<>();
        if (popup() != null) roots.add(popup().getContentView().getRootView());
        if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
        roots.add(top.getWindow().getDecorView());
        return roots;
    }

    /** ID, ID#N (the N-th shown view with that id, from 0, those on screen first) or "TEXT" (the shown view with that text). */
    private static View find(Activity top, String what) {
        List<View> hits = new ArrayList<>();
        String text = what.startsWith("\"") ? what.replaceAll("^\"|\"$", "") : null;
        String[] idAndIndex = what.split("#");
        int id = text != null ? 0 : top.getResources().getIdentifier(idAndIndex[0], "id", top.getPackageName());
        if (text == null && id == 0) throw new IllegalArgumentException("no id " + idAndIndex[0]);
        for (View root : roots(top)) {
            collect(root, v -> text != null ? v instanceof TextView && text.contentEquals(((TextView) v).getText()) : v.getId() == id, hits);
            if (!hits.isEmpty() && idAndIndex.length == 1) break;
        }
        List<View> onScreen = new ArrayList<>(); // pages of a pager beside the shown one are attached but off screen
        for (View v : hits) if (v.getGlobalVisibleRect(new Rect())) onScreen.add(v);
        if (!onScreen.isEmpty()) hits = onScreen;
        int n = idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 0;
        if (hits.size() <= n) throw new IllegalArgumentException("no shown view " + what);
        return hits.get(n);
    }

    private interface Match { boolean test(View v); }

    private static void collect(View v, Match m, List<View> out) {
        if (!v.isShown()) return;
        if (m.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), m, out);
        }
    }

    /** A tap lands on the view or on the nearest clickable view around it. */
    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable() || p.hasOnClickListeners()) return p;
        }
        return v;
    }

    /** A banner: the page it shows (the pager's current one), which takes the tap; any other view: itself. */
    private static View shownPage(View v) {
        if (!(v instanceof ConvenientBanner)) return v;
        ViewPager pager = pager(v);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ((int) ReflectionHelpers.getField(page.getLayoutParams(), "position") == pager.getCurrentItem()) return page;
        }
        throw new IllegalArgumentException("no page shown in the banner");
    }

    /** The pager a banner turns its pages with. */
    private static ViewPager pager(View banner) {
        for (int i = 0; i < ((ViewGroup) banner).getChildCount(); i++) {
            if (((ViewGroup) banner).getChildAt(i) instanceof ViewPager) return (ViewPager) ((ViewGroup) banner).getChildAt(i);
        }
        throw new IllegalStateException("no pager in " + banner);
    }

    private static void scroll(View v, int pos) {
        if (v instanceof ConvenientBanner) v = pager(v);
        if (v instanceof ViewPager) {
            int count = ((ViewPager) v).getAdapter() == null ? 0 : ((ViewPager) v).getAdapter().getCount();
            if (pos < 0 || pos >= count) throw new IllegalArgumentException("no page " + pos + " (" + count + " pages, from 0)");
        }
        if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(pos);
        else if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(pos);
        else if (v instanceof AbsListView) ((AbsListView) v).setSelection(pos);
        else v.scrollTo(0, pos);
    }

    private static void show(Activity top) {
        System.out.println("activity " + top.getClass().getName());
        List<View> roots = roots(top);
        if (popup() != null) System.out.println("popup");
        else if (dialog() != null) System.out.println("dialog " + dialog().getClass().getName());
        for (View root : roots) {
            // a frame is drawn first, as a screen does: scrolling views (ViewPager pages) move on while drawing
            if (root.getWidth() > 0 && root.getHeight() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            dump(root);
        }
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }

    private static void dump(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) System.out.println("  WebView " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof ConvenientBanner) {
            ViewPager pager = pager(v);
            String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
            System.out.println("  Banner " + id + " page " + pager.getCurrentItem()
                    + " of " + (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount()));
        }
        if (v instanceof TextView && (v instanceof EditText || ((TextView) v).getText().length() > 0)) {
            String kind = v instanceof EditText ? "EditText" : v instanceof Button ? "Button" : "TextView";
            String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
            System.out.println("  " + kind + " " + id + " \"" + ((TextView) v).getText() + "\""
                    + (v instanceof EditText ? " hint=\"" + ((TextView) v).getHint() + "\"" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Software-draws the front window into a PNG; draws twice around a clock step for fade-ins. */
    private static void shot(Activity top, File file) throws Exception {
        View root = roots(top).get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
