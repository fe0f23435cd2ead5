/*
 * Binds one product to the selection callback, giving a no-argument click handler.
 */
package com.caldatec.feature.sales.pos

/**
 * Product card click action.
 */
internal fun productClickAction(onProductSelected: (Product) -> Unit, product: Product): () -> Unit {
    return { onProductSelected(product) }
}
