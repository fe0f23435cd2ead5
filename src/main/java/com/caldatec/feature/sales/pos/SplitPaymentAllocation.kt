/*
 * One payment method's share in a split payment: the method key, the display label and the amount,
 * kept as unparsed text.
 */
package com.caldatec.feature.sales.pos

data class SplitPaymentAllocation(
    val method: String,
    val label: String,
    val amount: String,
)
