package com.caldatec.feature.sales.pos

/**
 * Prices are kept as strings. Both variant prices default to null.
 */
data class ProductItem(
    val id: Int,
    val name: String,
    val price: String,
    val floorPrice: String?,
    val stock: Int,
    val category: String,
    val sku: String,
    val variantId: Int?,
    val variantName: String?,
    val inStock: Boolean,
    val imageUrl: String?,
    val variantSellingPrice: String? = null,
    val variantFloorPrice: String? = null,
) {
    /** What the variant list counts: every listed variant has a quantity (its stock). */
    val cartQuantity: Int?
        get() = stock
}
