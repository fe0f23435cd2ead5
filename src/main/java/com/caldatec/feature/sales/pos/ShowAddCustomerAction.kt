/*
 * Sets the add-customer dialog state to true; this action never sets it back to false.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

class ShowAddCustomerAction(private val showAddCustomerDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showAddCustomerDialog.value = true }
}
