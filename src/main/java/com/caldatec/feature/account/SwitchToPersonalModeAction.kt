/*
 * Handles a request for the personal profile by reading the settings view model's current state
 * and choosing one of three outcomes. No switch happens here: the last case only stores a pending
 * BusinessSwitchConfirm for a later step.
 */
package com.caldatec.feature.account

class SwitchToPersonalModeAction(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.currentState
        when {
            // This check comes first, so already being in personal mode reports success even while
            // a switch is busy.
            state.isPersonalMode -> {
                viewModel.update(state.copy(errorMessage = null, successMessage = "Already in personal mode"))
                viewModel.refreshState()
            }

            // Busy counts if either the view model's switchState or the state's isSwitching flag
            // says so. This case clears any pending confirmation but keeps the existing
            // successMessage.
            viewModel.switchState.isBusy || state.isSwitching -> {
                viewModel.update(
                    state.copy(
                        errorMessage = "A business switch is already in progress. Please wait.",
                        pendingSwitchConfirm = null
                    )
                )
                viewModel.refreshState()
            }

            else -> viewModel.update(
                state.copy(
                    errorMessage = null, successMessage = null,
                    pendingSwitchConfirm = BusinessSwitchConfirm(null, "Personal Profile", true)
                )
            )
        }
    }
}
