/*
 * Returns an updater that copies a ProductDraft with only its name set to newVal.
 */
package com.caldatec.feature.sales.inventory

private fun NameUpdateAction(newVal: String): (ProductDraft) -> ProductDraft {
    return { draft ->
        draft.copy(name = newVal)
    }
}
