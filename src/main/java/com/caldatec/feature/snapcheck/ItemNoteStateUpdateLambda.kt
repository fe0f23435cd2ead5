package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.SnapCheckItemResponse

/**
 * Updates itemNotes by adding/replacing an entry with the item ID.
 */
internal fun itemNoteStateUpdateLambda(
    viewModel: SnapCheckViewModel,
    item: SnapCheckItemResponse,
    newValue: String
) {
    // The map is copied and reassigned, so the old one is never modified. An existing note for the
    // id is replaced.
    viewModel.itemNotes.value = viewModel.itemNotes.value.toMutableMap().apply {
        put(item.id, newValue)
    }
}
