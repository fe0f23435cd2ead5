/*
 * Builds the click handler for one provider entry: it records the selection, then updates and
 * validates that provider.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.MutableState
import assistant.ProviderInfo

internal fun ProviderSelectAction(
    providerId: String,
    provider: ProviderInfo,
    selectedProviderId: MutableState<String?>,
    onUpdateProvider: (String) -> Unit,
    onValidateProvider: (String) -> Unit
): () -> Unit {
    return {
        // The selected value is the providerId argument, while both callbacks receive provider.id,
        // so the two ids may differ.
        selectedProviderId.value = providerId
        // Update runs before validate, so validation sees the newly chosen provider.
        onUpdateProvider(provider.id)
        onValidateProvider(provider.id)
    }
}
