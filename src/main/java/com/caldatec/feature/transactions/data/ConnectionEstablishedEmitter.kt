/*
 * Emits a "connection_established" PushEvent, built with c0_2.c and null, on the client's event
 * flow.
 */
package com.caldatec.feature.transactions.data

import com.caldatec.feature.transactions.domain.model.PushEvent
import kotlin.collections.c0_2

internal suspend fun TransactionWebSocketClient.emitConnectionEstablished() {
    _eventFlow.emit(PushEvent("connection_established", c0_2.c, null))
}
