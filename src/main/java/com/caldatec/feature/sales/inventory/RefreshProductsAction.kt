/*
 * Calls save on the form view model each time it is invoked.
 */
package com.caldatec.feature.sales.inventory

class RefreshProductsAction(
    private val viewModel: InventoryFormViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.save()
    }
}
