package okhttp3

/** okhttp3.WebSocket. */
typealias l0_2 = WebSocket
