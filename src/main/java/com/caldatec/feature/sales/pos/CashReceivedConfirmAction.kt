/*
 * Hands the raw cash text to the change callback without parsing it, and only after that closes
 * the dialog.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Confirms cash received input.
 */
class CashReceivedConfirmAction(
    private val onCashReceivedChange: (String) -> Unit,
    private val cashInput: MutableState<String>,
    private val showCashDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onCashReceivedChange(cashInput.value)
        showCashDialog.value = false
    }
}
