package sales

/**
 * Quantity and unitPrice are strings, not numbers; unitPrice and variantId may be null.
 */
data class CartItemData(
    val productId: Int,
    val quantity: String,
    val unitPrice: String?,
    val variantId: Int?
)
