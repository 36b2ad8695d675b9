// Stand-in for the WebSocket library's WebSocketConnection (de.tavendo.autobahn.WebSocketConnection), a working
// replacement that hands on to Java-WebSocket. As with the app's HTTP requests, the URL's host is not contacted:
// the connection goes to the host of the system property showcase.server, on that port + 1 (where the replacement
// server runs its WebSocket server), with the URL's path and query. The handler's callbacks come on the main thread.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;

public class WebSocketConnection {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebSocketClient mClient;

    public void connect(String wsUri, final WebSocketHandler wsHandler, WebSocketOptions options)
            throws WebSocketException {
        if (isConnected()) {
            throw new WebSocketException("already connected");
        }
        mClient = new WebSocketClient(toShowcaseServer(wsUri)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        wsHandler.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(final String message) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        wsHandler.onTextMessage(message);
                    }
                });
            }

            @Override
            public void onClose(final int code, final String reason, boolean remote) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        wsHandler.onClose(code, reason);
                    }
                });
            }

            @Override
            public void onError(Exception ex) {
                // onClose follows with the reason.
            }
        };
        mClient.connect();
    }

    public boolean isConnected() {
        return mClient != null && mClient.isOpen();
    }

    public void sendTextMessage(String payload) {
        if (isConnected()) {
            mClient.send(payload);
        }
    }

    public void disconnect() {
        if (mClient != null) {
            mClient.close();
        }
    }

    private static URI toShowcaseServer(String wsUri) throws WebSocketException {
        String server = System.getProperty("showcase.server");
        if (server == null || server.isEmpty()) {
            throw new WebSocketException("showcase.server is not set");
        }
        try {
            URI base = new URI(server);
            URI target = new URI(wsUri);
            int port = base.getPort() != -1 ? base.getPort() : 80;
            return new URI("ws", null, base.getHost(), port + 1, target.getPath(), target.getQuery(), null);
        } catch (URISyntaxException e) {
            throw new WebSocketException(e.getMessage());
        }
    }
}
