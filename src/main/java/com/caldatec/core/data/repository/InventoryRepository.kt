package com.caldatec.core.data.repository

import api.ProductApi
import com.caldatec.core.common.Result
import com.caldatec.core.network.api.ProductListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryRepository(val inventoryApi: ProductApi) {

    /**
     * Always requests only the first page of 20 products. A null categoryId is passed through
     * unchanged.
     */
    suspend fun fetchProducts(search: String, categoryId: Int? = null): Result<ProductListResponse> {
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
}
