/*
 * Captures the six string fields of one sale row. Each time it is invoked with a Composer, it
 * calls SaleItem again with those same values.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [SaleItem] with the captured sale fields.
 */
class SaleItemComposable(
    private val saleNumber: String,
    private val customer: String,
    private val amount: String,
    private val paymentMethod: String,
    private val status: String,
    private val currencySymbol: String,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    /**
     * The Composer must be non-null, or the !! throws. The Int argument is not used here.
     */
    override fun invoke(p1: Composer?, p2: Int) = composed(p1!!) {
        SaleItem(
            saleNumber = saleNumber,
            customer = customer,
            amount = amount,
            paymentMethod = paymentMethod,
            status = status,
            currencySymbol = currencySymbol,
        )
    }
}
