/*
 * Adds the product through the view model, then turns refund mode off and clears the last sale
 * value.
 */
package com.caldatec.feature.sales.pos

internal class AddProductAndResetAction(
    private val viewModel: SalesViewModel,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        viewModel.addProduct(product)
        viewModel.isRefundMode.value = false
        viewModel.lastSale.value = null
    }
}
