package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Resets the price input to the original price with two decimal places.
 */
class PriceFormatAction(
    private val originalPrice: BigDecimal,
    private val priceInput: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Rounds half up to two places, e.g. 12.345 becomes 12.35; toPlainString avoids exponent
        // notation.
        priceInput.value = originalPrice.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
