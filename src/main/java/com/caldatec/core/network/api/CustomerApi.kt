package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The customer calls (also named api.ChatApi in DependencyFactory). */
interface CustomerApi {
    /** A page of customers; search matches name, phone and e-mail. */
    @GET("customers/")
    suspend fun searchCustomers(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("search") search: String?,
    ): Response<CustomerListResponse>

    /** Quick lookup while typing at the till. */
    @GET("customers/lookup/")
    suspend fun searchCustomers(
        @Query("q") query: String,
        @Query("limit") limit: Int,
    ): Response<CustomerListResponse>

    @GET("customers/{id}/")
    suspend fun getCustomer(@Path("id") customerId: String): Response<CustomerResponse>

    @POST("customers/quick-create/")
    suspend fun createCustomer(@Body request: QuickCreateCustomerRequest): Response<CustomerResponse>
}
