// Stand-in for the WebSocket library's WebSocketException (de.tavendo.autobahn.WebSocketException): a connect that
// cannot start.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
