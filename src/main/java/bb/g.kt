package bb

/** okhttp3.internal.ws.RealWebSocket (what OkHttpClient.newWebSocket returns). */
typealias g = okhttp3.internal.ws.RealWebSocket
