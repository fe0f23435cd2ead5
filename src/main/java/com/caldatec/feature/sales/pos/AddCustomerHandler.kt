/*
 * Works as the (name, phone) callback for adding a customer. It sets isCreatingCustomer to true
 * first, then launches a CreateCustomerTask on scope through a0_2.r, passing the two strings,
 * viewModel and both state holders.
 */
package com.caldatec.feature.sales.pos

class AddCustomerHandler(
    private val isCreatingCustomer: androidx.compose.runtime.g1_2<Boolean>,
    private val showAddCustomerDialog: androidx.compose.runtime.g1_2<Boolean>,
    private val viewModel: SalesViewModel,
    private val scope: kotlinx.coroutines.CoroutineScope
) : (String, String) -> Unit {
    override fun invoke(name: String, phone: String) {
        isCreatingCustomer.value = true
        kotlinx.coroutines.a0_2.r(
            scope, null, null,
            CreateCustomerTask(viewModel, name, phone, isCreatingCustomer, showAddCustomerDialog, null), 3
        )
    }
}
