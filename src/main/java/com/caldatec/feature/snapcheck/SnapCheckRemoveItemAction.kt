/*
 * Removes every draft item with the given item's id, duplicates included, then saves the draft.
 */
package com.caldatec.feature.snapcheck

internal class SnapCheckRemoveItemAction(
    private val viewModel: SnapCheckViewModel2,
) : (SnapCheckDraftItem) -> Unit {
    override fun invoke(item: SnapCheckDraftItem) {
        val id = item.id
        viewModel.items.removeAll { it.id == id }
        viewModel.saveDraft()
    }
}
