package com.caldatec.feature.transactions.data

import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import java.util.concurrent.TimeUnit

// okhttp3 members under the renamed names the transaction WebSocket client of this package uses.

/** OkHttpClient.Builder.cookieJar. */
internal var OkHttpClient.Builder.j: CookieJar
    get() = build().cookieJar
    set(value) {
        cookieJar(value)
    }

/** OkHttpClient.Builder.readTimeout, in milliseconds. */
internal var OkHttpClient.Builder.w: Int
    get() = build().readTimeoutMillis
    set(value) {
        readTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** OkHttpClient.Builder.pingInterval, in milliseconds. */
internal var OkHttpClient.Builder.y: Int
    get() = build().pingIntervalMillis
    set(value) {
        pingInterval(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** OkHttpClient.newWebSocket (always a RealWebSocket). */
internal fun OkHttpClient.b(request: Request, listener: WebSocketListener): RealWebSocket =
    newWebSocket(request, listener) as RealWebSocket

/** RealWebSocket.writePingFrame. */
internal fun RealWebSocket.g() = bb.WebSocketPings.ping(this)
