package com.caldatec.feature.sales.pos

import androidx.compose.runtime.g1_2

/**
 * Setter for the auto-print receipt toggle.
 */
internal class AutoPrintReceiptSetter(
    private val autoPrintReceipt: g1_2<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Stores value as given, with no comparison against the current state.
     */
    override fun invoke(value: Boolean) {
        autoPrintReceipt.value = value
    }
}
