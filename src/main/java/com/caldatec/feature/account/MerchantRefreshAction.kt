/*
 * Switches the viewmodel to this merchant's business account by merchant.id, passing a
 * ShellRefreshThenViewModelRefresh built from the same viewmodel and onShellRefresh as the
 * callback.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.BootstrapProfileMerchant

class MerchantRefreshAction(
    private val viewModel: AccountSecurityViewModel,
    private val merchant: BootstrapProfileMerchant,
    private val onShellRefresh: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.switchToBusinessAccount(merchant.id, ShellRefreshThenViewModelRefresh(viewModel, onShellRefresh))
    }
}
