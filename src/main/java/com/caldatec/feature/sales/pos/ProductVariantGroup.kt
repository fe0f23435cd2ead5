/*
 * Groups one product with the variant items listed under it.
 */
package com.caldatec.feature.sales.pos

data class ProductVariantGroup(
    val product: ProductItem,
    val variants: List<ProductItem>,
)
