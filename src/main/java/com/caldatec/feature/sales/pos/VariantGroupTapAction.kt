package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

/**
 * Handles tap on a product group. If variants exist, shows variant selector;
 * otherwise adds product directly to cart.
 */
class VariantGroupTapAction(
    private val group: ProductGroup,
    private val viewModel: SalesViewModel,
    private val activeVariantGroup: MutableState<ProductGroup?>
) : () -> Unit {
    override fun invoke() {
        val variants = group.variants
        // The selector opens only for more than one variant with at least one variantId; otherwise
        // the base product is added.
        if (variants.isNotEmpty() && variants.any { it.variantId != null }) {
            if (variants.size > 1) {
                activeVariantGroup.value = group
                return
            }
        }
        viewModel.addProduct(group.product)
    }
}
