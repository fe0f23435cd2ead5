/*
 * Retrofit suspend calls for sales and their receipts; each returns the raw Response, so callers
 * check the status themselves, and the receipt calls key on an Int id while getSale takes text.
 */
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
 * The sales and receipt calls (also named api.SaleApi and api.SalesApi). Paths are relative to the
 * API base (.../api/v1/); a receipt has the id of its sale.
 */
interface SaleApi {
    @POST("sales/")
    suspend fun createSale(@Body request: CreateSaleRequest): Response<CreateSaleResponse>

    @GET("sales/{id}/")
    suspend fun getSale(@Path("id") id: String): Response<SaleResponse>

    /**
     * Retrofit leaves out any query whose argument is null, so passing null for status, search or
     * a date drops that filter.
     */
    @GET("sales/")
    suspend fun getSales(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("status") status: String?,
        @Query("search") search: String?,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
    ): Response<SaleListResponse>

    @GET("sales/summary/")
    suspend fun getSalesSummary(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<SaleSummaryResponse>

    @GET("sales/payment-methods/")
    suspend fun listPaymentMethods(@Query("is_active") active: Boolean): Response<PaymentMethodListResponse>

    @POST("sales/receipts/{id}/print/")
    suspend fun queueReceiptPrint(@Path("id") id: Int): Response<ReceiptPrintResponse>

    @Streaming
    @GET("sales/receipts/{id}/pdf/")
    suspend fun getReceiptPdf(@Path("id") id: Int): Response<ResponseBody>

    /**
     * The preview arrives as an unparsed body for the caller to decode.
     */
    @GET("sales/receipts/{id}/preview/")
    suspend fun getReceiptPreview(
        @Path("id") id: Int,
        @Query("paper_size") paperSize: String,
        @Query("layout") layout: String,
    ): Response<ResponseBody>
}
