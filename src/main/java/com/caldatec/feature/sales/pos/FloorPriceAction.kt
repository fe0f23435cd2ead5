/*
 * Writes floorPrice into the price input as a plain two-decimal string, rounded half up, so 9.995
 * becomes "10.00".
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import java.math.RoundingMode

class FloorPriceAction(
    private val floorPrice: BigDecimal?,
    private val priceInput: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // floorPrice must be non-null here, or this throws.
        priceInput.value = floorPrice!!.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
