package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLogin.ActLogin;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Model;

public class WebViewActivity1Test extends AppCase {
    /** The vote page of an institution, as its page opens it for the member museId ("" for a guest). */
    private static WebViewActivity1 open(String museId) {
        return start(WebViewActivity1.class, new Intent().putExtra("title", "投票")
                .putExtra("url", "http://www.showcase.example/app/web/vote/getVoteWeb.do?museId=" + museId + "&type=1&orgId=11"));
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A tap on the page's vote button for entry, as its script does it (Robolectric's WebView runs no script): the vote
     * goes to the server, and the server's answer to android.onClickAndroid, on a WebView thread.
     */
    private static void vote(WebViewActivity1 web, String entry) throws Exception {
        String page = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        Matcher button = Pattern.compile("vote\\('(\\w+)', '" + entry + "', '(\\w*)'\\)\">投票").matcher(read(page));
        assertTrue(button.find());
        String answer = read(page.substring(0, page.indexOf("getVoteWeb.do")) + "saveVote.do?vartId=" + button.group(1)
                + "&entryId=" + entry + "&museId=" + button.group(2));
        JavaScriptInterface js = (JavaScriptInterface) shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android");
        Thread t = new Thread(() -> js.onClickAndroid(JsonParser.parseString(answer).getAsJsonObject().get("msg").getAsString()));
        t.start();
        t.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a guest's vote is refused and opens the login screen; a member's is counted and the page's answer shows. */
    @Test public void pageCallsTheApp() throws Exception {
        Model.VoteEntry entry = server.state().data.votes.get(1).entries.get(0);
        int before = entry.votes;
        WebViewActivity1 web = open("");
        vote(web, "1");
        assertEquals(ActLogin.class.getName(), nextStarted(web).getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
        login("13800000001");
        web = open(server.state().userByPhone("13800000001").museId);
        vote(web, "1");
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(web));
        assertEquals(before + 1, entry.votes);
    }
}
