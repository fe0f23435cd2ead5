/*
 * Runs when a customer is picked: it marks the customer as selected in the view model, then sets
 * the search text to the customer's name, or to an empty string when the name is null.
 */
package com.caldatec.feature.sales.pos

import com.caldatec.core.network.api.CustomerResponse

class CustomerSelectAction(
    private val viewModel: com.caldatec.feature.sales.pos.PosViewModel,
    private val customer: CustomerResponse,
    private val onCustomerSearchChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedCustomer(customer)
        onCustomerSearchChange.invoke(customer.name ?: "")
    }
}
