package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The merchant calls (named api.CardApi by DependencyFactory and the merchant repository). */
interface MerchantApi {
    /** The stores of a merchant the user belongs to; 403 otherwise. */
    @GET("merchants/{merchantId}/stores/")
    suspend fun getStores(@Path("merchantId") merchantId: Int): Response<StoreListResponse>
}
