/*
 * Adds one lazy-list row per snapcheck in the view model's current items, each rendered by
 * SnapCheckListItem with the click callback.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyListScope
import com.caldatec.core.network.api.SnapCheckResponse

@Suppress("NOTHING_TO_INLINE")
internal inline fun LazyListScope.snapCheckListBuilder(
    viewModel: SnapCheckListViewModel,
    noinline onSnapCheckClick: (SnapCheckResponse) -> Unit
) {
    val items = viewModel.items.value
    items(items.size) { index ->
        SnapCheckListItem(items[index], onSnapCheckClick)
    }
}
