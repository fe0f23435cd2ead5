/*
 * Callback that only calls clearSale on the given SalesViewModel.
 */
package com.caldatec.feature.sales.pos

internal class ViewModelRefreshAction(private val viewModel: SalesViewModel) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.clearSale()
    }
}
