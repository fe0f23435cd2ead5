/*
 * A no-argument action that resets the settings view model's input to an empty string.
 */
package com.caldatec.feature.account

import functions.NoArgAction

class ClearInputAction(
    private val viewModel: SettingsViewModel,
) : NoArgAction {
    override fun invoke() {
        viewModel.updateInput("")
    }
}
