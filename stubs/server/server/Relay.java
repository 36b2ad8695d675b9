package server;

import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The live-room chat relay (/websocket): a text frame "nick-text-roomId" goes to every client as {"nickname","comment","roomId"}. */
final class Relay extends WebSocketServer {

    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    private Relay(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        setDaemon(true);
    }

    static Relay start(int port) {
        Relay r = new Relay(port);
        r.start();
        try {
            if (!r.started.await(10, TimeUnit.SECONDS) || r.failure != null) {
                throw new IllegalStateException("websocket relay did not start on port " + port, r.failure);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return r;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        int first = message.indexOf('-');
        int last = message.lastIndexOf('-');
        JsonObject o = new JsonObject();
        o.addProperty("nickname", first < 0 ? "" : message.substring(0, first));
        o.addProperty("comment", first < 0 ? message : first == last ? message.substring(first + 1) : message.substring(first + 1, last));
        o.addProperty("roomId", first == last ? "" : message.substring(last + 1));
        broadcast(o.toString());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }
}
