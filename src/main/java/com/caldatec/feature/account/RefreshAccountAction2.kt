/*
 * Asks the settings viewmodel to refresh the account, reporting through
 * SettingsLambdas.onRefreshResult.
 */
package com.caldatec.feature.account

    class RefreshAccountAction2(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshAccount(SettingsLambdas.onRefreshResult)
    }
}
