package com.caldatec.feature.transactions.data

import com.caldatec.feature.transactions.domain.model.TransactionRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** The name the transactions view model (CopyMessageAction) imports. */
typealias TransactionRepository = TransactionsRepository

/**
 * The transaction requests: the list from [api], and a refresh request for every event the push stream of
 * [webSocketClient] delivers (besides its own connection_established), so the view model reloads on a server push.
 * (DependencyFactory id 46, which would build it, throws as R8 left it.)
 */
class TransactionsRepository internal constructor(
    private val api: TransactionApi,
    webSocketClient: TransactionWebSocketClient,
) {
    val transactionRefreshRequests: Flow<Unit> =
        webSocketClient.eventFlow.filter { it.type != "connection_established" }.map { }

    /** The list, or a failure carrying the HTTP status or the network error. */
    suspend fun getTransactions(status: String?): Result<List<TransactionRequest>> = try {
        val response = api.getTransactions(status)
        val body = response.body()
        if (response.isSuccessful && body != null) Result.success(body)
        else Result.failure(IllegalStateException("HTTP ${response.code()}"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
