/*
 * Confirms a typed price: the shared input text is parsed and passed on only when it is a positive
 * number at or above the floor price, if there is one; any other input is ignored without
 * feedback.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import java.math.RoundingMode

internal class PriceInputConfirm(
    private val hasFloorPrice: Boolean,
    private val floorPrice: BigDecimal?,
    private val onPriceSet: (BigDecimal) -> Unit,
    private val priceInput: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val entered = priceInput.value.toBigDecimalOrNull()
        if (entered != null && entered.compareTo(BigDecimal.ZERO) > 0) {
            // floorPrice must be non-null whenever hasFloorPrice is true, or the !! throws; the
            // floor is compared against the unrounded value.
            if (!hasFloorPrice || entered.compareTo(floorPrice!!) >= 0) {
                // HALF_UP to two places turns 12.345 into 12.35 and 12.344 into 12.34.
                onPriceSet(entered.setScale(2, RoundingMode.HALF_UP))
            }
        }
    }
}
