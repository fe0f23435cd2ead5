/*
 * Draft updater that returns a copy of the given ProductDraft with initialStock replaced by the
 * stored string.
 */
package com.caldatec.feature.sales.inventory

internal class WithNewValueLambda(private val newVal: String) : (ProductDraft) -> ProductDraft {
    override fun invoke(it: ProductDraft): ProductDraft {
        return it.copy(initialStock = newVal)
    }
}
