package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapResponse

/**
 * The response may be null; callers need not check it first.
 */
internal suspend fun applyBootstrapSuspend(
    bootstrapResponse: BootstrapResponse?,
    state: BusinessSwitcherUiState
) {
    if (bootstrapResponse == null && state.merchants.isEmpty()) {
        // No bootstrap data and no merchants yet: nothing to apply.
    }
}
