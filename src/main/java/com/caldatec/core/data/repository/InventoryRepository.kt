package com.caldatec.core.data.repository

import api.ProductApi
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ProductResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryRepository(val inventoryApi: ProductApi) {

    /**
     * Always requests only the first page of 20 products. A null categoryId is passed through
     * unchanged.
     */
    suspend fun fetchProducts(search: String? = null, categoryId: Int? = null): Result<ProductPage> {
        // The fetch runs on the IO dispatcher, so callers may call this from any dispatcher.
        return withContext(Dispatchers.IO) {
            ProductInventoryFetcher(
                repository = this@InventoryRepository,
                page = 1,
                pageSize = 20,
                search = search,
                categoryId = categoryId
            )()
        }
    }

    /** One product (GET inventory/products/{id}/). */
    suspend fun getProduct(id: Int) = GetProductContinuation(this, id).execute()

    /** Deletes one product. */
    suspend fun deleteProduct(id: Int) = DeleteProductContinuation(this, id).execute()

    /** The merchant's categories (first 100). */
    suspend fun getCategories() = GetCategoriesContinuation(this).execute()

    /** Creates a product directly (publish): JSON plus image files. */
    suspend fun uploadProduct(jsonData: String, imageFiles: List<File>) = ProductUploader(this).upload(jsonData, imageFiles)

    /** Sends a product for review instead of publishing it. */
    suspend fun submitProduct(jsonData: String, imageFiles: List<File>) = SubmitProductSuspend(this, jsonData, imageFiles)()

    /** Products (with stock) whose name, SKU or barcode matches the query: the first 50 rows. */
    suspend fun searchProducts(query: String): Result<List<ProductWithStock>> =
        when (val page = fetchProducts(page = 1, pageSize = 50, search = query, categoryId = null)) {
            is Success -> Success(page.data.items)
            is ErrorResult -> page
            else -> ErrorResult(ApiException(message = "Network error"))
        }

    /** searchProducts, as the POS stock check names it. */
    suspend fun search(query: String) = searchProducts(query)

    /** searchProducts, as the add-product barcode check names it. */
    suspend fun searchByQuerySuspend(query: String) = searchProducts(query)

    /**
     * Whether another product (not [excludeProductId]) already carries this exact barcode; the search matches loosely,
     * so only equal barcodes count.
     */
    suspend fun checkBarcodeDuplicate(barcode: String, excludeProductId: Int?): Result<BarcodeDuplicate> =
        when (val found = searchProducts(barcode)) {
            is Success -> {
                val existing = found.data.map { it.product }.firstOrNull { it.barcode == barcode && it.id != excludeProductId }
                Success(BarcodeDuplicate(existing != null, existing))
            }
            is ErrorResult -> found
            else -> ErrorResult(ApiException(message = "Network error"))
        }
}

/** The answer of the barcode duplicate check. */
data class BarcodeDuplicate(val isDuplicate: Boolean, val existingProduct: ProductResponse?)

/** The fetch of ProductInventoryFetcher.kt, as InventoryRepository.fetchProducts calls it (a class with invoke). */
internal class ProductInventoryFetcher(
    private val repository: InventoryRepository,
    private val page: Int,
    private val pageSize: Int,
    private val search: String?,
    private val categoryId: Int?,
) {
    suspend operator fun invoke() = repository.fetchProducts(page, pageSize, search, categoryId)
}
