package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.SnapCheckItemResponse

// Stores the given text for the item in the view model's per-item map.
internal fun itemNoteUpdateLambda(
    viewModel: SnapCheckViewModel,
    item: SnapCheckItemResponse,
    note: String
) {
    // The map is copied and the copy assigned, leaving the old map untouched. The same id
    // overwrites its entry.
    viewModel.itemsMap.value = viewModel.itemsMap.value.toMutableMap().apply {
        put(item.id, note)
    }
}
