/*
 * Covers the app's entry flow: the welcome screen's delayed hand-off to MainActivity1, the
 * three-page ViewPager and its bottom bar, the back key's quit prompt, and the vote tab's web
 * page. Timing is driven by idling Robolectric's main looper for fixed durations, not by waiting
 * in real time. The vote test builds the expected URL from the local server's base URL and the
 * logged-in user's id.
 */
package mlxy.com.chenling.app.android.caiyiwanglive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import java.time.Duration;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.HomeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.LiveTypeFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.Fragment.PersonFragment;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity1;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWelcome.ActWelcome;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivity1Test extends AppCase {
    /**
     * Sends both the down and the up event, so back handling tied to either phase of the key press
     * runs.
     */
    private static void back(MainActivity1 main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** the splash opens MainActivity1 after 2 s; its home, publish and me pages; the bottom bar and swipes turn them. */
    @Test public void splashOpensTheThreePages() {
        ActWelcome welcome = start(ActWelcome.class);
        // 1900 ms and then 200 more brackets the 2 s delay: at 1.9 s the splash must still be
        // open, and at 2.1 s it must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(welcome.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(welcome.isFinishing());
        Intent next = nextStarted(welcome);
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());

        // The intent captured from the splash is passed to start, so MainActivity1 launches with
        // exactly what the splash sent.
        MainActivity1 main = start(MainActivity1.class, next);
        ViewPager pages = (ViewPager) main.findViewById(R.id.main_vp);
        assertEquals(3, pages.getAdapter().getCount());
        // Fragments are checked by index 0 to 2 and match the pager's home, publish and me pages
        // in that order.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof LiveTypeFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(2) instanceof PersonFragment);
        assertTrue(main.findViewById(R.id.main_index_table).isSelected());

        // main_my_table selects item 2 and main_shopping_table item 1, and the selected state
        // moves with each tap.
        tap(main, R.id.main_my_table);
        assertEquals(2, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.main_my_table).isSelected());
        tap(main, R.id.main_shopping_table);
        assertEquals(1, pages.getCurrentItem());
        assertFalse(main.findViewById(R.id.main_my_table).isSelected());
        // Changing the page directly, as a swipe does, must also move the bottom-bar selection
        // back to the index tab.
        pages.setCurrentItem(0); // a swipe
        assertTrue(main.findViewById(R.id.main_index_table).isSelected());
    }

    /** Back on the splash before its 2 s opens nothing afterwards. */
    @Test public void splashLeftEarlyOpensNothing() {
        // setup() brings the splash to the resumed state; back is pressed at 1 s and the lifecycle
        // is then ended by hand before the 2 s mark.
        ActivityController<ActWelcome> splash = Robolectric.buildActivity(ActWelcome.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // 2000 ms more is well past the splash's delay, so any delayed launch would have run by
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(nextStarted(splash.get()));
    }

    /** Back asks 确定退出应用？; 取消 stays, 确认 ends the app. */
    @Test public void backAsksBeforeQuitting() {
        MainActivity1 main = start(MainActivity1.class);
        back(main);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出应用？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idle so the cancel handler completes before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        back(main);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** 比赛 opens the vote page with the user's id; the page is asked of the local server. */
    @Test public void voteTabOpensTheVotePage() throws Exception {
        // Login comes before start, so the vote intent is built with this user's id.
        login("13800000001");
        MainActivity1 main = start(MainActivity1.class);
        tap(main, R.id.main_index_bisai);
        Intent vote = nextStarted(main);
        assertEquals(WebViewActivity1.class.getName(), vote.getComponent().getClassName());
        // The id is looked up on the server state by phone number and is not written into the
        // test.
        String museId = server.state().userByPhone("13800000001").museId;

        WebViewActivity1 web = start(WebViewActivity1.class, vote);
        assertEquals("投票", ((android.widget.TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // Expected URL is the server base URL, the vote path, the user's museId and type=1; for a
        // museId of 1 it would end in getVoteWeb.do?museId=1&type=1.
        assertEquals(server.baseUrl() + "/caiyiwang/web/vote/getVoteWeb.do?museId=" + museId + "&type=1",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
