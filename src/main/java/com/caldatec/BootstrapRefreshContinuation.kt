package com.caldatec

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun UpdateViewModel.refreshBootstrapAfterContextSwitch(forceRefresh: Boolean) {
    when (val result = bootstrapRefresher.refresh(forceRefresh = forceRefresh)) {
        is Success -> {
            bootstrapState.value = result.value
            refreshing.value = sessionManager.hasSessionCookie()
            sessionExpiredHandler.clear()
            errorMessageState.value = null
        }
        is ErrorResult -> {
            // A failed refresh shows an error only when forced and retry is allowed; otherwise the
            // existing state stays.
            if (forceRefresh && retryAllowedState.value) {
                errorMessageState.value = "Context switch succeeded but failed to refresh. Pull to retry."
            }
        }

        else -> Unit
    }
}
