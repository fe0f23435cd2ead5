/*
 * Suspend block that fills the business-switcher state from a bootstrap response. It runs only
 * when a response exists and the state captured at construction has no contexts and is not
 * loading. It then reads the view model's current state and writes only if that state is still
 * empty or loading, so contexts already in place are not overwritten. The new state is built with
 * copyOf from the mapped contexts and profile fields and pushed through setState.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapData
import com.caldatec.core.network.api.BootstrapProfile
import com.caldatec.core.network.api.BootstrapResponse
import kotlinx.coroutines.CoroutineScope

class ApplyBootstrapCoroutine(
    private var bootstrapResponse: BootstrapResponse?,
    private var state: BusinessSwitcherUiState,
    private var viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Guard on the captured snapshot; a null response, any existing contexts or a loading
        // snapshot end the block with no change.
        if (bootstrapResponse != null && state.contexts.isEmpty() && !state.isLoading) {
            var settingsViewModel = viewModel
            var bootstrap: BootstrapResponse? = bootstrapResponse
            var current = settingsViewModel.currentState()

            // Second check against the state read now rather than the snapshot; here a loading
            // state still passes, so it can be replaced.
            if (current.contexts.isEmpty() || current.isLoading) {
                var data: BootstrapData? = bootstrap?.data
                var profile: BootstrapProfile? = data?.profile
                var contexts = settingsViewModel.contextMapper.mapContexts(bootstrap)
                // Missing profile data falls back to a personal, non-merchant account: a null
                // profile gives type "personal", isPersonal true, isMerchant false, and a null
                // name and merchant id.
                var activeType = profile?.accountType ?: "personal"
                var profileName = profile?.name
                var merchantId = profile?.merchant?.id
                var isPersonal = profile?.isPersonal ?: true
                var isMerchant = profile?.isMerchant ?: false
                // With two mapped contexts hasMultiple is true; with one it is false while
                // hasContexts stays true; with none both are false.
                var hasMultiple = contexts.size > 1
                var hasContexts = contexts.isNotEmpty()

                // the last argument is the bitmask of fields kept from the current state
                var updated = BusinessSwitcherUiState.copyOf(
                    current, null, false,
                    contexts,
                    SettingsViewModel.resolveSelection(current.selectedKey, contexts),
                    activeType, profileName, merchantId,
                    isPersonal, isMerchant, hasMultiple, hasContexts,
                    null, null, null, null, 229453
                )
                // Nothing is written when the second check fails.
                settingsViewModel.setState(updated)
            }
        }
    }
}
