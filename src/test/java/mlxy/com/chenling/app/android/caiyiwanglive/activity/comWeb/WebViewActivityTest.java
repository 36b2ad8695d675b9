/*
 * Checks that the web screen shows its "title" extra in the toolbar and loads the page named by
 * its "url" extra against server.baseUrl() rather than the host in the extra; the loaded URL is
 * then fetched directly to show that the test server answers with the expected page.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import org.junit.Test;

public class WebViewActivityTest extends AppCase {
    /** the page named by the code's URL is loaded from the server the setting names, and the server serves it. */
    @Test public void loadsTheServersPage() throws Exception {
        Intent intent = new Intent()
                .putExtra("title", "春季才艺大赛报名")
                .putExtra("url", "http://www.media-site.example/portal/app/public/video/getMGAdvertismentDetilse.do?mgadId=701");
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertEquals("春季才艺大赛报名", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // Only the scheme and host are swapped for server.baseUrl(); the path and the query
        // mgadId=701 must come through unchanged.
        assertEquals(server.baseUrl() + "/portal/app/public/video/getMGAdvertismentDetilse.do?mgadId=701", loaded);
        try (InputStream in = new URL(loaded).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("春季才艺大赛火热报名中"));
        }
    }
}
