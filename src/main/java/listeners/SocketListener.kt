package listeners

import app.dispatch.TransactionSocketHandlers
import com.caldatec.feature.transactions.data.TransactionWebSocketClient
import com.caldatec.feature.transactions.data.emitConnectionEstablished
import com.caldatec.feature.transactions.data.emitPushEvent
import com.caldatec.feature.transactions.data.pingLoop
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The WebSocketListener R8 merged (case [kind] 19 is the transaction push stream's, the only one the app builds) for
 * the TransactionWebSocketClient [client]: an open resets the backoff, announces the connection and keeps the ping loop
 * in reconnectJob; each text frame is parsed into a PushEvent and emitted; close, closing and failure go to
 * TransactionSocketHandlers.
 */
internal class SocketListener(private val client: Any?, private val kind: Int) : WebSocketListener() {
    private val transactions get() = client as TransactionWebSocketClient

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val holder = transactions
        holder.isConnected = true
        holder.reconnectAttempts = 0
        android.util.Log.i("TransactionWS", "Connected to transaction push stream")
        holder.reconnectJob = holder.scope.launch {
            holder.emitConnectionEstablished()
            holder.pingLoop(webSocket, this)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val holder = transactions
        val event = holder.parseEvent(text) ?: return
        holder.scope.launch { holder.emitPushEvent(event) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) =
        TransactionSocketHandlers(client).onWebSocketClosing(webSocket, code, reason)

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
        TransactionSocketHandlers(client).onWebSocketClosed(webSocket, code, reason)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
        TransactionSocketHandlers(client).onWebSocketFailure(
            webSocket, t as? Exception ?: Exception(t), response?.let { okhttp3.g0_2(it) },
        )
}
