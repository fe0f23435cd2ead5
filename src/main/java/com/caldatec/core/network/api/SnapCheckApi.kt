package com.caldatec.core.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The snapcheck (stock count) calls (also named api.SnapCheckApi), as SnapCheckRepository's callers use them. Paths
 * are relative to the API base (.../api/v1/).
 */
interface SnapCheckApi {
    @GET("inventory/snapchecks/")
    suspend fun getSnapChecks(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<SnapCheckListResponse>

    @GET("inventory/snapchecks/{id}/")
    suspend fun getSnapCheck(@Path("id") id: Int): Response<SnapCheckResponse>

    @POST("inventory/snapchecks/")
    suspend fun createSnapCheck(@Body request: SnapCheckCreateRequest): Response<SnapCheckResponse>

    @POST("inventory/snapchecks/{id}/approve/")
    suspend fun approveSnapCheck(@Path("id") id: Int): Response<SnapCheckResponse>

    @POST("inventory/snapchecks/{id}/reject/")
    suspend fun rejectSnapCheck(@Path("id") id: Int, @Body request: SnapCheckRejectRequest): Response<SnapCheckResponse>

    /** The snapcheck as an .xlsx workbook. */
    @Streaming
    @GET("inventory/snapchecks/{id}/export/")
    suspend fun exportSnapCheck(@Path("id") id: Int): Response<ResponseBody>

    @GET("inventory/snapchecks/{id}/items/")
    suspend fun getTabularPage(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Response<SnapCheckTabularResponse>

    @POST("inventory/snapchecks/{id}/verify/")
    suspend fun verifyItems(@Path("id") id: Int, @Body request: SnapCheckVerifyBulkRequest): Response<SnapCheckVerifyBulkResponse>

    /** The store's stock rows to count. */
    @GET("inventory/snapchecks/inventory-items/")
    suspend fun getInventoryItems(@Query("store_id") storeId: Int): Response<InventoryItemsResponse>

    /** The merchant's active stores. */
    @GET("inventory/snapchecks/stores/")
    suspend fun getStores(): Response<StoreListResponse>
}

/** A store as the snapcheck store list names it. */
typealias SnapCheckStore = StoreResponse
