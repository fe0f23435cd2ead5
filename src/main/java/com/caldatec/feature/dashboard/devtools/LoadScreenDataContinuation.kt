/*
 * Sets loading and clears the error, then loads schemas. Offline status is loaded only for a
 * positive stored merchant_id, and loading is cleared on both exits.
 */
package com.caldatec.feature.dashboard.devtools

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun DevToolsViewModel.loadScreenData() {
    loading = true
    errorMessage = null

    val schemasResult = uiSchemaRepository.loadUiSchemas()
    when (schemasResult) {
        is Success -> {
            schemas = schemasResult.value
        }
        is ErrorResult -> {
            errorMessage = schemasResult.exception.message
        }
        else -> {}
    }

    // A missing id (-1) or 0 returns early, so offlineData keeps its old value. A schema error
    // does not stop the offline load, and an offline failure is ignored without setting
    // errorMessage.
    val merchantId = sessionManager.getSessionPrefs().getInt("merchant_id", -1)
        .takeIf { it > 0 } ?: run {
        loading = false
        return
    }

    val offlineResult = offlineRepository.loadOfflineStatus(merchantId)
    if (offlineResult is Success) {
        offlineData = offlineResult.value
    }

    loading = false
}
