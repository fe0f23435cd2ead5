/*
 * Runs onCashPaidExact first and only then resets the shared cashInput text to the empty string.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.g1_2

internal class ClearCashInputAction(
    private val cashInput: g1_2<String>,
    private val onCashPaidExact: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCashPaidExact()
        cashInput.value = ""
    }
}
