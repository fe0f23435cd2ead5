/*
 * Hides the dashboard toast after a fixed wait. If the coroutine is cancelled during delay, the
 * message stays.
 */
package com.caldatec.feature.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ResetStateCoroutine(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    // Clears the toast message after four seconds
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        // update retries its copy if another writer changes the state in between, so other fields
        // changed during the wait are kept.
        viewModel.mutableUiState.update {
            it.copy(toastMessage = null)
        }
    }
}
