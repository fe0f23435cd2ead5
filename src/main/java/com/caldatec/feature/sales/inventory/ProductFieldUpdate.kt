/*
 * Copies a variant state with only sellingPrice replaced by the captured string, and every other
 * field is carried over unchanged.
 */
package com.caldatec.feature.sales.inventory

class ProductFieldUpdate(
    private val newVal: String
) : (ProductVariantState) -> ProductVariantState {

    override fun invoke(variantState: ProductVariantState): ProductVariantState {
        return variantState.copy(sellingPrice = newVal)
    }
}
