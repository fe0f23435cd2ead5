/*
 * Click handler that flips the shared showManualCode flag, so each click alternates between
 * showing and hiding.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class ToggleManualCodeAction(
    private val showManualCode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showManualCode.value = !showManualCode.value
    }
}
