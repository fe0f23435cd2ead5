package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The offline status call of the dev tools (also named api.ReportApi). */
interface ReportApi {
    @GET("merchants/{merchant_id}/offline/status/")
    suspend fun getOfflineStatus(@Path("merchant_id") merchantId: Int): Response<Map<String, Any>>
}
