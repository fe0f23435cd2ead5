/*
 * Pre-fills the cash input with the earlier received amount, blank when it is null, then shows the
 * cash dialog.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class CashDialogOpener(
    private val cashReceived: String?,
    private val cashInput: MutableState<String>,
    private val showCashDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cashInput.value = cashReceived ?: ""
        showCashDialog.value = true
    }
}
