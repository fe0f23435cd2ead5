/*
 * Builds one page of available products with stock quantities attached. It first requests the
 * product page and fails the whole call on a non-2xx reply, then requests up to 500 stock balances
 * and groups them by product id. Stock errors are swallowed, so products fall back to default
 * quantities. Each product expands into rows: one per variant stock record plus an aggregate row,
 * or a single product-level row. Quantities arrive as decimal strings and are rounded half-up to
 * whole numbers.
 */
package com.caldatec.core.data.repository

import android.util.Log
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.AppResult
import com.caldatec.core.network.api.StockItemResponse
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Loads a page of available products and attaches stock quantities taken
 * from the stock balances.
 */
internal suspend fun InventoryRepository.fetchProducts(
    page: Int,
    pageSize: Int,
    search: String?,
    categoryId: Int?,
): AppResult<ProductPage> {
    return try {
        // ── Step 1: product list (available products only) ──────
        val productResponse = inventoryApi.getProducts(
            page = page,
            pageSize = pageSize,
            search = search,
            categoryId = categoryId,
            isAvailable = true,
        )
        if (!productResponse.isSuccessful) {
            return AppResult.ErrorResult(
                ApiException(productResponse.code(), "Failed to load products")
            )
        }
        // Only a non-2xx product reply ends early; a 2xx with a null body gives an empty page with
        // total 0.
        val productBody = productResponse.body()
        val productList = productBody?.results ?: emptyList()
        val totalCount = productBody?.count ?: 0

        // ── Step 2: stock balances (up to 500), grouped by product ────────────────────
        var stockMap: Map<Int, List<StockItemResponse>> = emptyMap()
        // The inner try keeps a stock failure from reaching the outer catch; stockMap then stays
        // empty and every product takes the no-record branch.
        try {
            val stockResp = inventoryApi.getStockBalances(
                pageSize = 500,
            )
            if (stockResp.isSuccessful) {
                // Balances beyond the first 500 are not fetched, so their products are treated as
                // having no stock record.
                stockMap = stockResp.body()?.results
                    ?.groupBy { it.product } ?: emptyMap()
            }
        } catch (e: Exception) {
            // Stock data is advisory — don't fail the whole product page.
            Log.w("InventoryRepo", "Stock fetch failed — products will show default quantities")
        }

        AppResult.Success(
            ProductPage(
                total = totalCount,
                products = productList.flatMap { product ->
                    val stockItems = stockMap[product.id] ?: emptyList()
                    // Tracked products with no record show 0, while untracked ones get
                    // Int.MAX_VALUE as an effectively unlimited quantity.
                    if (stockItems.isEmpty()) {
                        // No stock record at all — available by default for non-tracked products
                        listOf(ProductWithStock(product, null, null,
                            availableQty = if (product.trackInventory) 0 else Int.MAX_VALUE,
                            isLowStock = false))
                    } else {
                        // Variant-specific stock first, fall back to product-level
                        val variantItems = stockItems.filter { it.variant != null }
                        if (variantItems.isNotEmpty()) {
                            // Each variant row rounds its own quantity, and a missing or
                            // unparsable quantity becomes 0; reserved quantity is not subtracted
                            // in this branch.
                            variantItems.map { stock ->
                                val qty = stock.availableQuantity
                                    ?.toBigDecimalOrNull()
                                    ?.setScale(0, RoundingMode.HALF_UP)
                                    ?.toInt() ?: 0
                                // The aggregate row below sums unrounded values and rounds once,
                                // so two variants at 1.5 show 2 each but 3 in total; it is low
                                // stock if any variant is.
                                ProductWithStock(product, stock.variant, stock.variantName, qty, stock.isLowStock)
                            }.plus(
                                // Also add the product-level aggregate
                                ProductWithStock(product, null, null,
                                    availableQty = variantItems.fold(BigDecimal.ZERO) { sum, s ->
                                        sum + (s.availableQuantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                                    }.setScale(0, RoundingMode.HALF_UP).toInt(),
                                    isLowStock = variantItems.any { it.isLowStock})
                            )
                        } else {
                            // Product-level stock (no variant specified): available minus reserved, never below zero
                            val qty = stockItems.fold(BigDecimal.ZERO) { sum, s ->
                                sum + ((s.availableQuantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO) -
                                     (s.reservedQuantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO))
                                    .coerceAtLeast(BigDecimal.ZERO)
                            }.setScale(0, RoundingMode.HALF_UP).toInt()
                            // Each record's available minus reserved is clamped at zero before
                            // summing. A record with 0.5 available and 2 reserved adds 0, not
                            // -1.5, and with another at 3.4 and 1 the total 2.4 rounds to 2.
                            listOf(ProductWithStock(product, null, null,
                                availableQty = qty,
                                isLowStock = stockItems.any { it.isLowStock }))
                        }
                    }
                }
            )
        )
    } catch (e: Exception) {
        // An exception from the product request fails the whole page with no HTTP code.
        AppResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
