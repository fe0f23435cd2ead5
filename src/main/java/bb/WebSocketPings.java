package bb;

import okhttp3.internal.ws.RealWebSocket;

/** RealWebSocket.writePingFrame, internal to OkHttp's Kotlin API, for the renamed g() of bb.g. */
public final class WebSocketPings {
    private WebSocketPings() {
    }

    public static void ping(RealWebSocket webSocket) {
        webSocket.writePingFrame$okhttp();
    }
}
