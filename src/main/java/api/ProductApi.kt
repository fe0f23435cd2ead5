/*
 * Declares suspend Retrofit calls for the inventory backend; each returns a retrofit2 Response, so
 * an HTTP error status arrives as a Response the caller must check, not as an exception.
 */
package api

import com.caldatec.core.network.api.ProductCategoryListResponse
import com.caldatec.core.network.api.ProductListResponse
import com.caldatec.core.network.api.ProductResponse
import com.caldatec.core.network.api.StockListResponse
import com.caldatec.core.network.api.SubmissionResponseDto
import com.caldatec.core.network.api.UnitListResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The inventory Retrofit interface (products, stock balances, categories, units, product submissions), as
 * DependencyFactory and InventoryRepository call it. Paths are relative to the API base (.../api/v1/). Product
 * bodies travel as multipart: the product JSON in the part "data", the pictures as "images" parts.
 */
interface ProductApi {
    /**
     * Retrofit leaves a null query argument out of the URL, so a null search, category or
     * availability filter means no filtering on that field.
     */
    @GET("inventory/products/")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("search") search: String?,
        @Query("category") categoryId: Int?,
        @Query("is_available") isAvailable: Boolean?,
    ): Response<ProductListResponse>

    @GET("inventory/products/{id}/")
    suspend fun getProduct(@Path("id") id: Int): Response<ProductResponse>

    @DELETE("inventory/products/{id}/")
    suspend fun deleteProduct(@Path("id") id: Int): Response<Unit>

    /**
     * The unnamed images part takes whole MultipartBody.Part objects, so each picture carries its
     * own form name and filename; an empty list sends only the data part.
     */
    @Multipart
    @POST("inventory/products/")
    suspend fun createProduct(
        @Part("data") json: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Response<ProductResponse>

    /**
     * Sends the same two parts as createProduct, but to the product with this id.
     */
    @Multipart
    @PATCH("inventory/products/{id}/")
    suspend fun updateProduct(
        @Path("id") id: Int,
        @Part("data") json: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Response<ProductResponse>

    /**
     * Same body shape as createProduct, posted to the submissions endpoint and answered with a
     * SubmissionResponseDto instead of a product.
     */
    @Multipart
    @POST("inventory/product-submissions/")
    suspend fun submitProduct(
        @Part("data") json: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Response<SubmissionResponseDto>

    /**
     * Only a page size is sent, so one page comes back; rows beyond that size are not fetched.
     */
    @GET("inventory/stock/")
    suspend fun getStockBalances(@Query("page_size") pageSize: Int): Response<StockListResponse>

    @GET("inventory/categories/")
    suspend fun getCategories(@Query("page_size") pageSize: Int): Response<ProductCategoryListResponse>

    @GET("inventory/units/")
    suspend fun listUnits(@Query("page_size") pageSize: Int): Response<UnitListResponse>
}
