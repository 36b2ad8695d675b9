// Stand-in for the WebSocket library's WebSocketHandler (de.tavendo.autobahn.WebSocketHandler): the callbacks of a
// connection, each delivered on the main thread; the app overrides those it needs.
package de.tavendo.autobahn;

public class WebSocketHandler {

    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }
}
