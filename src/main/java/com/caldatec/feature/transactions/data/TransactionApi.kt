package com.caldatec.feature.transactions.data

import com.caldatec.feature.transactions.domain.model.TransactionRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The transaction requests list (paths relative to .../api/v1/; DependencyFactory id 46 creates it). */
interface TransactionApi {
    /** Every transaction request of the signed-in user; [status] null lists all of them. */
    @GET("transactions/")
    suspend fun getTransactions(@Query("status") status: String?): Response<List<TransactionRequest>>
}

/**
 * The second service DependencyFactory id 46 creates next to TransactionApi. Nothing in the app calls it (id 46 then
 * throws), so it has no calls.
 */
interface TransactionSyncApi
