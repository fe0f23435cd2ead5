/*
 * Publishes an already parsed push event on the client's shared event flow.
 */
package com.caldatec.feature.transactions.data

import com.caldatec.feature.transactions.domain.model.PushEvent

internal suspend fun TransactionWebSocketClient.emitPushEvent(event: PushEvent) {
    _eventFlow.emit(event)
}
