package com.caldatec.feature.snapcheck

/**
 * Selects every loaded item, or clears the selection when all items are already selected.
 *
 * @param viewModel ViewModel holding the items and the selection.
 */
fun ToggleSelectAllAction(
    viewModel: SnapCheckViewModel,
): () -> Unit = {
    if (viewModel.getItems().isNotEmpty() && viewModel.getSelectedIds().size == viewModel.getItems().size) {
        viewModel.selectedIds.value = emptySet()
    } else {
        // An empty item list falls through to here and assigns an empty set.
        viewModel.selectedIds.value = viewModel.getItems().map { it.id }.toSet()
    }
}
