package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WebViewActivity1Test extends AppCase {
    /** The vote page of an institution, as its page opens it. */
    private static WebViewActivity1 open() {
        return start(WebViewActivity1.class, new Intent().putExtra("title", "投票")
                .putExtra("url", "http://www.showcase.example/app/web/vote/getVoteWeb.do?museId=&type=1&orgId=11"));
    }

    /** The page's script calls android.onClickAndroid(message) on a WebView thread. */
    private static void pageCalls(WebViewActivity1 web, String message) throws Exception {
        JavaScriptInterface js = (JavaScriptInterface) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android");
        Thread t = new Thread(() -> js.onClickAndroid(message));
        t.start();
        t.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A vote needs an account: a guest's vote opens the login screen, a member's shows the page's message. */
    @Test public void pageCallsTheApp() throws Exception {
        WebViewActivity1 web = open();
        pageCalls(web, "投票成功");
        assertEquals(ActLogin.class.getName(), nextStarted(web).getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
        login("13800000001");
        web = open();
        pageCalls(web, "投票成功");
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(web));
    }
}
