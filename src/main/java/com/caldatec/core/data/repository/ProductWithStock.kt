package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ProductResponse

/**
 * A product with the stock of one of its variants (variantId set) or of the product as a whole (variantId null), as
 * ProductInventoryFetcher builds it; availableQty is Int.MAX_VALUE for an untracked product without stock rows.
 */
data class ProductWithStock(
    val product: ProductResponse,
    val variantId: Int?,
    val variantName: String?,
    val availableQty: Int,
    val isLowStock: Boolean,
) {
    /** A tracked product (or variant) with nothing left. */
    val isOutOfStock: Boolean get() = product.trackInventory && availableQty <= 0

    /** The product name, with the variant's after a dash. */
    val displayName: String get() = if (variantName.isNullOrBlank()) product.name else "${product.name} - $variantName"

    fun displayName(): String = displayName

    /** Whether it can be sold now: untracked, backorder allowed, or stock above zero. */
    fun isAvailable(): Boolean = !product.trackInventory || product.allowBackorder || availableQty > 0

    /** The stock badge text: empty for an untracked product. */
    fun stockLabel(): String = when {
        !product.trackInventory -> ""
        isOutOfStock -> "Out of stock"
        else -> "$availableQty in stock"
    }
}

/** ProductPage as ProductInventoryFetcher names its arguments. */
fun ProductPage(total: Int, products: List<ProductWithStock>): ProductPage = ProductPage(total, ArrayList(products))
