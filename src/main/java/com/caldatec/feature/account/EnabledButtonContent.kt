/*
 * Slot content that either takes the D()/P() path or makes one call, handing it a
 * RefreshActionLambda bound to the view model, the negation of state.isSwitching and
 * settingsLambda07. While a business switch is in progress, isSwitching is true, so the flag
 * passed in the third argument is false.
 */
package com.caldatec.feature.account

internal class EnabledButtonContent(private val state: BusinessSwitcherUiState, private val viewModel: SettingsViewModel) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The skip path is taken only when the changed bits masked with 0xb equal exactly 2 and
        // the composer's D() also returns true.
        if (((changed and 0xb) == 2) && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            androidx.compose.material3.y_2.k(RefreshActionLambda(this.viewModel), null, this.state.isSwitching.not(), null, null, null, null, null, null, AccountSettingsComposables.settingsLambda07, composer, 805306368, 506)
        }
    }
}
