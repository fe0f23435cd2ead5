package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapResponse

/**
 * An action that hands a merchant id and bootstrap response to the view model.
 *
 * @property viewModel The [BusinessSelectionViewModel] that receives the selection.
 * @property merchantId The unique identifier of the merchant.
 * @property bootstrapResponse The bootstrap response passed along with the merchant id.
 */
class ConfirmMerchantSwitchAction(private val viewModel: BusinessSelectionViewModel, private val merchantId: Int, private val bootstrapResponse: BootstrapResponse) : () -> Unit {
    /**
     * Passes the merchant id and bootstrap response to the view model.
     */
    override fun invoke() {
        // The merchant id and response captured at construction are passed as they are, with no
        // checks in this action.
        viewModel.updateSelectedBusiness(merchantId, bootstrapResponse)
    }
}
