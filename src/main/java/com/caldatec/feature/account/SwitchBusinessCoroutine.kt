/*
 * Performs the confirmed business switch in the view model's scope and records the outcome in the
 * UI state. A personal switch goes back to the default account; any other switch targets a
 * merchant id. On success the state keeps the server message and the business name, then the
 * caller receives the updated bootstrap and a post-switch refresh runs. On failure the status code
 * is mapped to a user-facing message. Either outcome clears pendingConfirm.
 */
package com.caldatec.feature.account

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.launch

fun BusinessSwitcherViewModel.SwitchBusinessCoroutine(
    confirm: BusinessSwitchConfirm,
    targetMerchantId: Int?,
    onSwitchComplete: (com.caldatec.core.network.api.BootstrapResponse?) -> Unit,
) {
    scope.launch {
        val result = if (confirm.isPersonalSwitch) {
            switchBusinessUseCase.switchToDefault()
        } else {
            // A non-personal switch requires a non-null targetMerchantId; a null here throws
            // NullPointerException.
            switchBusinessUseCase.switchToMerchant(targetMerchantId!!)
        }
        when (result) {
            is Success -> {
                updateState(
                    currentState().copy(
                        pendingConfirm = null,
                        successMessage = result.data.message,
                        switchedBusinessName = confirm.businessName,
                    ),
                )
                // updatedBootstrap is passed on as is and may be null, so onSwitchComplete has to
                // accept a null value.
                onSwitchComplete(result.data.updatedBootstrap)
                refreshAfterSwitch()
            }
            is ErrorResult -> {
                val errorMessage = when (result.exception.code) {
                    401 -> "Your session has expired. Please log in again."
                    403 -> "You don't have permission to switch to this business."
                    409 -> "A business switch is already in progress."
                    429 -> "Too many requests. Please wait a moment and try again."
                    500 -> "Server error. Please try again later."
                    502 -> "Bad gateway. The server is temporarily unavailable."
                    503 -> "Service temporarily unavailable. Please try again later."
                    // No status code means the request never reached the server
                    null -> "Network error. Please check your connection and try again."
                    else -> result.exception.message ?: "Unable to switch business. Please try again."
                }
                updateState(
                    currentState().copy(
                        pendingConfirm = null,
                        errorMessage = errorMessage,
                    ),
                )
            }
            else -> {}
        }
    }
}
