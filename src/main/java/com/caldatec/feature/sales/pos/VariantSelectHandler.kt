/*
 * Adds the chosen variant to the sale through the view model, then clears the active variant group
 * state, so the clear happens only after addProduct returns.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

internal class VariantSelectHandler(
    private val viewModel: SalesViewModel,
    private val activeVariantGroup: MutableState<Product?>,
) : (Product) -> Unit {
    override fun invoke(variant: Product) {
        viewModel.addProduct(variant)
        activeVariantGroup.value = null
    }
}
