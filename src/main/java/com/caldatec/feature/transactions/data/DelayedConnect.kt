/*
 * After waiting delayMs, opens the transaction WebSocket if the client is still enabled and not
 * connected. It builds a fresh client that uses the session cookie jar and hands a SocketListener
 * tied to this client to the connection. On any setup exception it schedules another attempt.
 */
package com.caldatec.feature.transactions.data

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import listeners.SocketListener

internal suspend fun TransactionWebSocketClient.delayedConnect(delayMs: Long) {
    delay(delayMs)
    // The flags are read after the delay, so a disable or a connect that happens during the wait
    // cancels this attempt.
    if (enabled && !isConnected) {
        try {
            webSocketClient = okhttp3.a0_2(okhttp3.OkHttpClient.Builder().apply {
                j = sessionManager.cookieJar
                w = qa.b_2.b("timeout", 0L, TimeUnit.MILLISECONDS)
                y = qa.b_2.b("interval", 30000L, TimeUnit.MILLISECONDS)
            })
            val request = androidx.camera.core.impl.e_2(13).apply {
                val baseUrl = com.caldatec.core.network.BackendAddress.apiV1
                // WebSocket URL: host part of the API URL with a ws scheme, then the transactions path
                val cleanUrl = kotlin.text.f_2.U(
                    kotlin.text.n_2.n(
                        kotlin.text.n_2.n(kotlin.text.f_2.Q(baseUrl, "/api/"), "https://", "wss://"),
                        "http://",
                        "ws://"
                    ),
                    '/'
                )
                val wsUrl = "$cleanUrl/ws/transactions/"
                x(wsUrl)
                // The Origin header carries the full API base URL, not the ws URL.
                o("Origin", baseUrl)
            }.f()
            val listener = SocketListener(this, 19)
            webSocket = webSocketClient?.b(request, listener)
            android.util.Log.i("TransactionWS", "Connecting to transaction push stream...")
        } catch (e: Exception) {
            android.util.Log.e("TransactionWS", "Failed to initiate WebSocket connection: ${e.message}", e)
            scheduleReconnect()
        }
    }
}
