package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The merchant store list call (named api.CardApi and remote.CardApi). */
interface CardApi {
    @GET("merchants/{merchant_id}/stores/")
    suspend fun getStores(@Path("merchant_id") merchantId: Int): Response<StoreListResponse>
}

/** A store of a merchant, as the store list loader names it. */
typealias Store = StoreResponse
