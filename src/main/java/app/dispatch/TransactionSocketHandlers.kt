package app.dispatch

import android.util.Log
import com.caldatec.feature.transactions.data.TransactionWebSocketClient as TransactionSocketManager
import kotlinx.coroutines.Job as m1_2
import okhttp3.WebSocket as SocketConnection

/**
 * The transaction websocket's close, closing and failure handlers, moved from DispatchHolder.kt (which stays out of
 * the build with the library code R8 merged into it); [payload] is the TransactionWebSocketClient they work on.
 */
class TransactionSocketHandlers(@JvmField var payload: Any?) {

    // ---- WebSocket callbacks ----

    fun onWebSocketClosed(webSocket: okhttp3.WebSocket, i: Int, s: String?) {
        Log.i("TransactionWS", "WebSocket closed: $i $s")
        val holder = payload as TransactionSocketManager
        holder.connected = false
        val currentSession: m1_2? = holder.job
        // The session job is cancelled with a null cause whenever the socket goes down.
        currentSession?.f(null)
        // Close code 4001 suppresses the reconnect even when reconnecting is enabled. Every other
        // code reconnects.
        if (holder.reconnectEnabled && i != 4001) {
            holder.reconnect() // Reconnect
        }
    }

    fun onWebSocketClosing(webSocket: okhttp3.WebSocket, i: Int, s: String?) {
        Log.i("TransactionWS", "WebSocket closing: $i $s")
        (webSocket as SocketConnection).close(1000, null)
        val holder = payload as TransactionSocketManager
        holder.connected = false
        val currentSession: m1_2? = holder.job
        currentSession?.f(null)
    }

    fun onWebSocketFailure(g1: SocketConnection?, e: Exception, g0: okhttp3.g0_2?) {
        val holder = payload as TransactionSocketManager
        Log.e("TransactionWS", "WebSocket failure: ${e.message} (response=${g0?.R})", e)
        holder.connected = false
        val currentSession: m1_2? = holder.job
        currentSession?.f(null)
        // A failure reconnects whenever reconnecting is enabled, whatever the response was.
        if (holder.reconnectEnabled) {
            holder.reconnect() // Auto-reconnect logic
        }
    }
}

/** TransactionWebSocketClient's members as the handlers name them. */
private var TransactionSocketManager.connected: Boolean
    get() = isConnected
    set(value) { isConnected = value }

private val TransactionSocketManager.reconnectEnabled: Boolean get() = enabled

private val TransactionSocketManager.job: m1_2? get() = reconnectJob

private fun TransactionSocketManager.reconnect() = scheduleReconnect()

/** kotlinx.coroutines Job.cancel, as the handlers call it. */
private fun m1_2.f(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)
