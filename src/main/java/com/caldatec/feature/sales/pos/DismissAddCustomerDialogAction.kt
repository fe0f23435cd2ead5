/*
 * Closes the add-customer dialog by writing false into the shared state that controls whether it
 * is shown.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class DismissAddCustomerDialogAction(
    private val showAddCustomerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddCustomerDialog.value = false
    }
}
