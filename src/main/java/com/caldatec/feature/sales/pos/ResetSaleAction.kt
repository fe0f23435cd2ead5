/*
 * Clears the cart, customer, allocations, discount, total and payment draft on the view model,
 * saves the emptied cart, then closes the screen.
 */
package com.caldatec.feature.sales.pos

/**
 * Resets sale state and closes screen.
 */
class ResetSaleAction(
    private val viewModel: SalesViewModel,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.cart.clear()
        viewModel.selectedCustomer.value = null
        viewModel.customerName.value = ""
        viewModel.allocations.value = emptyList()
        viewModel.discountAmount.value = null
        viewModel.formattedTotal.value = "0.00"
        viewModel.paymentMethodDraft.value = null
        viewModel.clearSale()
        // This runs after clearSale, so the state that gets saved is the emptied one.
        viewModel.saveCart()
        onClose()
    }
}
