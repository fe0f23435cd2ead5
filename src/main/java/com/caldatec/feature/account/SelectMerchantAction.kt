package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapProfileMerchant

/**
 * An action class that represents an action intended to run without arguments.
 * This class triggers the business selection sequence through the provided view model.
 *
 * @property viewModel The parent [SettingsViewModel] that manages the state and business logic.
 * @property merchant The [BootstrapProfileMerchant] containing the merchant's metadata.
 */
class SelectMerchantAction(private val viewModel: SettingsViewModel, private val merchant: BootstrapProfileMerchant) : () -> Unit {
    /**
     * Triggers the selection logic for the associated merchant.
     */
    override fun invoke() {
        // Only the merchant id and name are passed; the other merchant fields are not used.
        viewModel.selectMerchant(merchant.id, merchant.name)
    }
}
