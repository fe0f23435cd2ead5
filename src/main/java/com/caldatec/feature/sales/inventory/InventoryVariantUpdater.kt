package com.caldatec.feature.sales.inventory

import kotlin.jvm.internal.Lambda

class InventoryVariantUpdater(
    private val viewModel: ProductEditViewModel,
    private val variant: ProductDraft,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The update function must return a ProductDraft or the cast fails; when no variant has this
     * id, every variant stays unchanged.
     */
    override fun invoke(update: Any?): Any? {
        val update = (update as (Any?) -> Any?)
        val variantId = variant.id
        val current = viewModel.currentState()
        // Replace only the variant with the matching id, keeping the others as they are
        val variants = viewModel.currentState().variants.map {
            if (it.id == variantId) update(it) as ProductDraft else it
        }
        viewModel.updateState(current.copy(variants = variants))
        return Unit
    }
}
