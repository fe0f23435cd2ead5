/*
 * Callback that forwards to the settings view model's reload, with no arguments.
 */
package com.caldatec.feature.account

class ReloadAccountAction(
    private val viewModel: SettingsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}
