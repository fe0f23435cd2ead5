/*
 * Produces a copy of the given variant with isActive set to the stored flag, keeping all its other
 * fields.
 */
package com.caldatec.feature.sales.inventory

class CheckedStateUpdate(
    private val checked: Boolean,
) : (ProductVariantState) -> ProductVariantState {
    override fun invoke(variant: ProductVariantState): ProductVariantState = variant.copy(isActive = checked)
}
