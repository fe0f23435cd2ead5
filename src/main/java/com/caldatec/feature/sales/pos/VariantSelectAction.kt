/*
 * Forwards the captured variant to the selection callback on each call.
 */
package com.caldatec.feature.sales.pos

class VariantSelectAction(
    private val onVariantSelected: (ProductItem) -> Unit,
    private val variant: ProductItem
) : () -> Unit {
    override fun invoke() {
        onVariantSelected.invoke(variant)
    }
}
