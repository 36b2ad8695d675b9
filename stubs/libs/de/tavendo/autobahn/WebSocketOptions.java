// Stand-in for the WebSocket library's WebSocketOptions (de.tavendo.autobahn.WebSocketOptions): the app passes the
// defaults, and the stand-in connection has no options to set.
package de.tavendo.autobahn;

public class WebSocketOptions {
}
