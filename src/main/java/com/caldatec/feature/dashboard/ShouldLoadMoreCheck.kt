package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.o3_2
import uistate.DashboardUiState

/**
 * Returns true when the last visible item is within three items of the end of the list,
 * nothing more is being loaded and the list is not empty.
 */
class ShouldLoadMoreCheck(
    private val listState: LazyListState,
    stateDelegate: o3_2<DashboardUiState>
) : () -> Boolean {
    private val stateDelegate: o3_2<DashboardUiState> = stateDelegate

    override fun invoke(): Boolean {
        // With no element in g there is nothing to compare against, so no further load is
        // requested.
        val lastVisibleItem = listState.j().g.lastOrNull() ?: return false
        // Fires three short of j: with j = 20, an a of 17 or more qualifies. The empty check stops
        // paging from starting before the first page exists.
        return lastVisibleItem.a >= listState.j().j - 3 &&
            !stateDelegate.value.isLoadingMore &&
            !stateDelegate.value.pagedItems.isEmpty()
    }
}
