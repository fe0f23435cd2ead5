package com.caldatec.feature.account

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs the merchant switch described by a confirmation.
 *
 * The switch itself is delegated to [SwitchBusinessCoroutine]; invalid selections, timeouts and
 * failures are reported through the view model state.
 *
 * @property confirm Merchant switch confirmation holding the target merchant.
 * @property viewModel The [SettingsViewModel] whose state is updated.
 * @property onSwitchComplete Callback passed on to the switch.
 */
class SwitchMerchantCoroutine(private val confirm: BusinessSwitchConfirm, private val viewModel: SettingsViewModel, private val onSwitchComplete: (String) -> Unit) {
    /**
     * Performs the switch with a 45 second timeout.
     *
     * A personal switch uses no merchant id; otherwise a missing [BusinessSwitchConfirm.merchantId]
     * is reported as an invalid selection.
     */
    suspend fun run() {
        try {
            val merchantId: Int? = if (confirm.isPersonalSwitch) {
                null
            } else {
                // A missing merchant id ends the run before the timeout starts, clearing
                // isSwitching and setting the error message.
                confirm.merchantId ?: run {
                    viewModel.updateState(viewModel.currentState().copy(isSwitching = false, errorMessage = "Invalid merchant selection"))
                    return
                }
            }
            // 45000 ms is 45 seconds for the whole switch.
            withTimeout(45000L) { SwitchBusinessCoroutine(confirm, viewModel, merchantId, onSwitchComplete).run() }
        } catch (e: TimeoutCancellationException) {
            // This catch must stay before the general Exception catch, because the timeout
            // exception is itself an Exception.
            viewModel.updateState(viewModel.currentState().copy(isSwitching = false, errorMessage = "The switch request timed out. Please try again."))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A null exception message falls back to the generic text.
            viewModel.updateState(viewModel.currentState().copy(isSwitching = false, errorMessage = e.message ?: "An unexpected error occurred. Please try again."))
        }
    }
}
