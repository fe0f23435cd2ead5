/*
 * Calls onNavigateToEdit with the product id fixed at construction, so each instance always
 * targets one product.
 */
package com.caldatec.feature.sales.inventory

class NavigateToEditAction(
    private val productId: Int,
    private val onNavigateToEdit: (Int) -> Unit,
) : NoArgAction {
    override fun invoke() {
        onNavigateToEdit(productId)
        return Unit
    }
}
