package com.caldatec.feature.dashboard

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import androidx.lifecycle.viewModelScope

/**
 * Switches back to the personal account. On success the active context is reset
 * and bootstrap data is reloaded; on failure the error message is shown.
 */
suspend fun DashboardViewModel.switchToPersonalContinuation() {
    try {
        val switchResult = switchAccountUseCase()
        when (switchResult) {
            is Success<*> -> {
                bootstrapRepository.setActiveContext(0, 0)
                // The reload runs in its own coroutine. The finally block therefore clears
                // isSwitchingBusiness while loading may still be running.
                viewModelScope.launch { loadBootstrapSuspend() }
            }
            is ErrorResult -> {
                mutableUiState.update {
                    it.copy(errorMessage = switchResult.exception.message ?: "Switch to personal failed")
                }
                onSwitchFailed()
            }
            else -> {}
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions get the same handling as ErrorResult.
        mutableUiState.update {
            it.copy(errorMessage = e.message ?: "Unexpected error")
        }
        onSwitchFailed()
    } finally {
        // Runs on every outcome, so the switching flag is always cleared.
        mutableUiState.update { it.copy(isSwitchingBusiness = false) }
    }
}
