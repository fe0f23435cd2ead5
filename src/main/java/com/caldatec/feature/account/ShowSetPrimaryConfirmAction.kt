/*
 * Sets the shared showSetPrimaryConfirm state to true; any composable reading that state
 * recomposes when it changes.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class ShowSetPrimaryConfirmAction(private val showSetPrimaryConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        this.showSetPrimaryConfirm.value = true
    }
}
