/*
 * Produces a copy of a ProductVariantState with name set to newVal and every other field carried
 * over.
 */
package com.caldatec.feature.sales.inventory

class SetDraftFieldAction(
    private val newVal: String,
) : (ProductVariantState) -> ProductVariantState {
    override fun invoke(
        p1: ProductVariantState,
    ): ProductVariantState = p1.copy(name = newVal)
}
