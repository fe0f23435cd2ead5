/*
 * Starts the dashboard view model's next load step when the load-more signal is set.
 */
package com.caldatec.feature.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadMoreEffect(
    private val viewModel: DashboardViewModel,
    private val shouldLoadMore: androidx.compose.runtime.State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading starts only when it is not refreshing and is ready, so a scroll signal during a
        // refresh or before setup does nothing.
        if (shouldLoadMore.value && !viewModel.isRefreshing && viewModel.ready) {
            // Launches in viewModelScope, not the passed scope, so the load outlives this effect.
            viewModel.viewModelScope.launch { viewModel.loadStep() }
        }
    }
}
