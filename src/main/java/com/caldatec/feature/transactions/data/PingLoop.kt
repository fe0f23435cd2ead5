package com.caldatec.feature.transactions.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.WebSocket

internal suspend fun TransactionWebSocketClient.pingLoop(webSocket: WebSocket, scope: CoroutineScope) {
    // Sends a ping every 30 seconds while the scope is active and the socket is connected
    while (scope.isActive && isConnected) {
        // The wait comes before the ping, so the first ping goes out 30 s after start. A failed
        // ping is only logged; the loop ends only when isConnected is false or the scope is
        // cancelled.
        delay(30000L)
        try {
            (webSocket as okhttp3.internal.ws.RealWebSocket).g()
        } catch (e: Exception) {
            android.util.Log.w("TransactionWS", "Ping failed: ${e.message}")
        }
    }
}
