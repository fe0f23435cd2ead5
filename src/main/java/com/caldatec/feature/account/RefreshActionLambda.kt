/*
 * A no-argument callback that asks the captured SettingsViewModel to refresh.
 */
package com.caldatec.feature.account

internal class RefreshActionLambda(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
