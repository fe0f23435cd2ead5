package sales

/**
 * Quantity and unitPrice are strings, not numbers; unitPrice and variantId may be null.
 */
data class CartItemData(
    val productId: Int,
    val quantity: String,
    val unitPrice: String?,
    val variantId: Int?
) {
    /** The line as SubmitSaleCoroutine builds it: quantity, unit price, product, variant. */
    constructor(quantity: String, unitPrice: String?, productId: Int, variantId: Int?) :
        this(productId, quantity, unitPrice, variantId)
}
