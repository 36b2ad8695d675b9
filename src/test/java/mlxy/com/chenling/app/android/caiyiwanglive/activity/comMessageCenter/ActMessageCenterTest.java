/*
 * Drives the message center as a logged-in member and checks where each kind of message leads.
 * open waits for a title to render, taps it and returns the intent the activity launched, so each
 * test only compares class names and extras. Web messages go one step further. page starts the web
 * screen with that intent and fetches the URL its WebView last loaded, which shows the server
 * serves the expected text.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMessageCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions.comInstitutionsDetail.ActInstitutionsDetail;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comWeb.WebViewActivity;
import org.junit.Test;

public class ActMessageCenterTest extends AppCase {
    /**
     * The wait is needed because the list is filled from a server answer. The result is the next
     * started intent, so callers open one message at a time and read each result before the next
     * tap.
     */
    private static Intent open(ActMessageCenter act, String title) throws Exception {
        idleUntil(() -> withText(act.getWindow().getDecorView(), title) != null);
        tapText(act.getWindow().getDecorView(), title);
        return nextStarted(act);
    }

    /** the member's messages, newest first; one about a video opens the video. */
    @Test public void aMessageOpensItsTarget() throws Exception {
        login("13800000001");
        ActMessageCenter act = start(ActMessageCenter.class);
        Intent video = open(act, "热门视频推荐");
        assertEquals(ActNewVideoDetails.class.getName(), video.getComponent().getClassName());
        assertEquals("101", video.getStringExtra("roomid"));
    }

    @Test public void eachKindOpensItsScreen() throws Exception {
        // Seeds one more message whose last argument matches the roomid 11 asserted below, so an
        // institution row exists beside the seeded ones.
        server.state().message("1", "机构通知", "星光艺术培训学校更新了课程。", "1", "11");
        login("13800000001");
        ActMessageCenter act = start(ActMessageCenter.class);
        Intent org = open(act, "机构通知");
        assertEquals(ActInstitutionsDetail.class.getName(), org.getComponent().getClassName());
        assertEquals("11", org.getStringExtra("roomid"));
        Intent notice = open(act, "平台公告");
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        // Notice and vote messages open in the web screen, and the id of the message or vote
        // travels only as a query parameter in the URL.
        assertTrue(notice.getStringExtra("url").contains("queryMessageDetils.do?mmId=961"));
        assertTrue(page(notice).contains("春季才艺展示活动开始报名。"));
        Intent vote = open(act, "投票活动");
        assertTrue(vote.getStringExtra("url").contains("getVoteIndex.do?vartId=71"));
        assertTrue(page(vote).contains("春季才艺大赛"));
    }

    /** The page a web screen shows, as it loads it from the server. */
    private static String page(Intent web) throws Exception {
        WebViewActivity screen = start(WebViewActivity.class, web);
        // Robolectric's WebView shadow only records URLs and does not fetch them, so the recorded
        // URL is opened directly with java.net.URL and read as UTF-8.
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
