package com.caldatec.feature.account

import kotlinx.coroutines.delay

/**
 * Notifies the caller after a short delay once a business switch has succeeded.
 */
internal suspend fun BusinessSwitchCoroutine(
    state: BusinessSwitcherUiState,
    onBusinessSwitched: () -> Unit
) {
    // Notifies only when not loading and either a merchant is selected or the message contains
    // "switched" or "Already on", ignoring case.
    if (!state.isLoadingMerchants && !state.isSwitching && (state.selectedMerchantId != null ||
        state.successMessage?.contains("switched", ignoreCase = true) == true ||
        state.successMessage?.contains("Already on", ignoreCase = true) == true)
    ) {
        // Waits 1.5 s. If the coroutine is cancelled during the wait, onBusinessSwitched never
        // runs.
        delay(1500)
        onBusinessSwitched()
    }
}
