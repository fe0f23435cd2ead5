package com.caldatec.feature.sales.pos

/** Matches cart items by product ID and variant. */
class ProductMatchPredicate(
    private val product: Product,
) : (CartItem) -> Boolean {
    override fun invoke(cartItem: CartItem): Boolean {
        // The same id with a different variantId counts as a separate cart item.
        return cartItem.product.id == product.id && cartItem.product.variantId == product.variantId
    }
}
