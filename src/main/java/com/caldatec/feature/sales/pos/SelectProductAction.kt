/*
 * Selects the group's product in the view model and then switches refund mode on, always in that
 * order.
 */
package com.caldatec.feature.sales.pos

class SelectProductAction(
    private val viewModel: SalesViewModel,
    private val group: ProductGroup,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectProduct(group.product)
        viewModel.setRefundMode(true)
    }
}
