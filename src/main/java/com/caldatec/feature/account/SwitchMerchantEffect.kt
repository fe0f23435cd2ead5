/*
 * Asks the view model to select merchantId only when the state holds a different merchant, so
 * repeated runs with the same id do nothing.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapResponse

private suspend fun SwitchMerchantEffect(
    state: BusinessSettingsUiState,
    merchantId: Int,
    viewModel: BusinessSelectionViewModel,
    bootstrapResponse: BootstrapResponse
) {
    if (state.merchantId != merchantId) {
        viewModel.updateSelectedBusiness(merchantId, bootstrapResponse)
    }
}
