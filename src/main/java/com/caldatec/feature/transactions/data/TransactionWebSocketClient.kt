/*
 * Holds the transaction WebSocket state that the extension functions read and write, and exposes
 * events as a shared flow. scheduleReconnect launches delayedConnect on its own scope after a
 * backoff delay. parseEvent turns JSON text into a PushEvent with Moshi.
 */
package com.caldatec.feature.transactions.data

import com.caldatec.core.network.SessionManager
import com.caldatec.feature.transactions.domain.model.PushEvent
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

internal class TransactionWebSocketClient(
    val sessionManager: SessionManager,
    val moshi: Moshi,
) {
    companion object {
        private const val TAG = "TransactionWS"
        private const val INITIAL_RECONNECT_DELAY_MS = 2_000L
        private const val MAX_RECONNECT_DELAY_MS = 60_000L
    }

    val scope = CoroutineScope(kotlinx.coroutines.i0_2.b + kotlinx.coroutines.a0_2.b())
    var webSocketClient: okhttp3.a0_2? = null
    var webSocket: okhttp3.internal.ws.RealWebSocket? = null
    var reconnectAttempts = 0
    var reconnectJob: Job? = null
    var isConnected = false
    var enabled = true

    /**
     * With no replay, events emitted while nobody collects are dropped. The 64-slot buffer lets
     * emit return without suspending for slow collectors until it fills.
     */
    val _eventFlow = MutableSharedFlow<PushEvent>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<PushEvent> = _eventFlow

    /**
     * reconnectAttempts is read before it is incremented, and the shift is capped at 5. Attempts 0
     * to 4 wait 2, 4, 8, 16 and 32 seconds; from attempt 5 on the computed 64 seconds is cut to
     * 60. The log shows the count after the increment.
     */
    fun scheduleReconnect() {
        // Exponential backoff, capped at MAX_RECONNECT_DELAY_MS
        val delay = minOf(
            INITIAL_RECONNECT_DELAY_MS * (1L shl minOf(reconnectAttempts++, 5)),
            MAX_RECONNECT_DELAY_MS
        )
        android.util.Log.i(TAG, "Scheduling reconnect in ${delay}ms (attempt $reconnectAttempts)")
        scope.launch { delayedConnect(delay) }
    }

    internal fun parseEvent(text: String): PushEvent? {
        return try {
            // Malformed JSON is logged and returns null, and Moshi also returns null for a JSON
            // null literal, so callers must handle null.
            moshi.adapter(PushEvent::class.java).fromJson(text)
        } catch (e: Exception) {
            android.util.Log.w(TAG, "Failed to parse event: ${e.message}")
            null
        }
    }
}
