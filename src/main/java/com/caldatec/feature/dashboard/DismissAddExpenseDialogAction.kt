/*
 * Closes the add-expense dialog by writing false to its shared visibility flag when invoked.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

class DismissAddExpenseDialogAction(
    private val showAddExpenseDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddExpenseDialog.value = false
    }
}
