/*
 * Holds one cart line: product, quantity, unit price and total.
 */
package com.caldatec.feature.sales.pos

import java.math.BigDecimal

data class CartItem(
    val product: Product,
    val quantity: Int,
    val unitPrice: BigDecimal,
    val total: BigDecimal
)
