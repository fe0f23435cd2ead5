/*
 * Keeps only digits and dots in price input, so "$12.5a" becomes "12.5". Several dots are kept, as
 * in "1.2.3".
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class PriceInputFilter(
    private val priceInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        val filtered = input.filter { it.isDigit() || it == '.' }
        priceInput.value = filtered
    }
}
