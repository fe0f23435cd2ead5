/*
 * Reloads the customer list through the view model by calling loadCustomers with false.
 */
package com.caldatec.feature.account

internal class DismissEditAction(private val viewModel: CustomerListViewModel) : () -> Unit {
    override fun invoke() {
        this.viewModel.loadCustomers(false)
    }
}
