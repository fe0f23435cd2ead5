/*
 * Replaces the first item in the draft view model's list whose id matches the given item with the
 * updated one, then saves the draft.
 */
package com.caldatec.feature.snapcheck

class ItemReplacer(
    private val viewModel: SnapCheckDraftViewModel,
) : Function2<SnapCheckDraftItem, SnapCheckDraftItem, Unit> {
    override fun invoke(item: SnapCheckDraftItem, updated: SnapCheckDraftItem) {
        val id = item.id
        val items = viewModel.items
        val it = items.iterator()
        var i = 0
        // Find the position of the item with the same id
        while (true) {
            if (!it.hasNext()) {
                i = -1
                break
            }
            if (it.next().id == id) {
                break
            }
            i++
        }
        // i is -1 when no id matched, so nothing is replaced or saved.
        if (i >= 0) {
            items.set(i, updated)
            viewModel.saveDraft()
        }
    }
}
