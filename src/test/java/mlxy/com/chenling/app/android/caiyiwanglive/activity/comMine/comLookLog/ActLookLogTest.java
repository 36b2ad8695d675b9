/*
 * Checks the browsing history screen. Opening a post and a video as a member records two visits.
 * The log lists them under the visit day, and tapping the video row starts its detail screen again
 * with id 103.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comMine.comLookLog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDynamic.comDynameic.ActDynameicDetails;
import mlxy.com.chenling.app.android.caiyiwanglive.activity.comDemandVideo.ActNewVideoDetails;
import org.junit.Test;

public class ActLookLogTest extends AppCase {
    /** what the member opened shows under the day; a row opens its detail again. */
    @Test public void listsWhatWasOpenedAndReopensIt() throws Exception {
        login("13800000002");
        start(ActDynameicDetails.class, new Intent().putExtra("roomid", "204"));
        start(ActNewVideoDetails.class, new Intent().putExtra("roomid", "103"));
        // Starting the detail screens only sends their queries, so the test waits for both visits
        // to be recorded before the log loads.
        idleUntil(() -> server.state().data.visits.size() >= 2);
        ActLookLog log = start(ActLookLog.class);
        idleUntil(() -> withText(log.getWindow().getDecorView(), "练声的日常") != null);
        // The day header is expected to show the first ten characters of the first recorded
        // visit's time string.
        assertEquals(server.state().data.visits.get(0).time.substring(0, 10), ((android.widget.TextView) log.findViewById(mlxy.com.chenling.app.android.caiyiwanglive.R.id.time)).getText().toString());
        tapText(log.getWindow().getDecorView(), "声乐练习：气息控制");
        Intent opened = nextStarted(log);
        assertEquals(ActNewVideoDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals("103", opened.getStringExtra("roomid"));
    }
}
