/*
 * Follows a logged-in user from the own-rooms list to going live. Only that user's rooms are
 * listed, and tapping one starts ExtCapStreamingActivity with its room id; that screen marks the
 * room live on the server and shows its push URL. A separate websocket client then posts chat
 * messages for two rooms, checking that the screen's chat list keeps only its own room's message.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketHandler;
import de.tavendo.autobahn.WebSocketOptions;
import mlxy.com.chenling.app.android.caiyiwanglive.AppCase;
import mlxy.com.chenling.app.android.caiyiwanglive.R;
import mlxy.com.chenling.app.android.caiyiwanglive.comLive.ExtCapStreamingActivity;
import org.junit.Test;

public class ActPhotoIndexTest extends AppCase {
    /** the user's own rooms; one opens the streaming screen, which marks it live and shows its room's chat. */
    @Test public void ownRoomGoesLiveWithItsChat() throws Exception {
        login("13800000001");
        ActPhotoIndex index = start(ActPhotoIndex.class);
        idleUntil(() -> withText(index.getWindow().getDecorView(), "小明直播间") != null);
        // 阿杰直播间 must be absent, showing that the list holds only the logged-in user's rooms.
        assertNull(withText(index.getWindow().getDecorView(), "阿杰直播间"));
        tapText(index.getWindow().getDecorView(), "小明直播间");
        Intent go = nextStarted(index);
        assertEquals(ExtCapStreamingActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("403", go.getStringExtra("roomid"));

        ExtCapStreamingActivity live = start(ExtCapStreamingActivity.class, go);
        TextView status = live.findViewById(R.id.ext_streaming_status);
        // The live status comes back asynchronously, so the test waits on the label text.
        idleUntil(() -> "直播中".equals(status.getText().toString()));
        assertEquals("rtmp://push.example/live/403", ((TextView) live.findViewById(R.id.ext_streaming_url)).getText().toString());
        // roomStatus "1" on room 403's server record shows the change reached the server, and not
        // only the label.
        assertEquals("1", server.state().data.rooms.stream().filter(r -> r.roomId.equals("403")).findFirst().get().roomStatus);

        // A second WebSocketConnection joins the same chat endpoint as a viewer.
        WebSocketConnection viewer = new WebSocketConnection();
        viewer.connect("ws://chat.example/websocket", new WebSocketHandler() { }, new WebSocketOptions());
        // connect is asynchronous; messages are sent only once isConnected is true.
        idleUntil(viewer::isConnected);
        // Messages are sender, text and room id joined by dashes; this one is for room 401 and
        // must not appear on room 403's screen.
        viewer.sendTextMessage("小红-别的房间-401");
        viewer.sendTextMessage("小红-加油-403");
        RecyclerView chat = live.findViewById(R.id.ext_streaming_rcv);
        // A count of exactly 1 shows the room 401 message was dropped and only the 403 one kept.
        idleUntil(() -> chat.getAdapter().getItemCount() == 1);
        idleUntil(() -> withText(chat, "加油") != null);
        assertNotNull(withText(chat, "小红"));
        // Disconnecting keeps the viewer socket from outliving the test.
        viewer.disconnect();
    }
}
