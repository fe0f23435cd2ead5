/*
 * Each tap toggles one item's id in the view model's selectedIds, removing it if present and
 * adding it otherwise, by assigning a new set.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.SnapCheckItemResponse

class ToggleItemAction(
    val viewModel: SnapCheckViewModel,
    val item: SnapCheckItemResponse
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedIds.value =
            if (item.id in viewModel.selectedIds.value) viewModel.selectedIds.value - item.id else viewModel.selectedIds.value + item.id
    }
}
