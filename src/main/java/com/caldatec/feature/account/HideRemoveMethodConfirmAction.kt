/*
 * Sets the shared showRemoveMethodConfirm state to false; any composable reading that state
 * recomposes when it changes.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class HideRemoveMethodConfirmAction(private val showRemoveMethodConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        this.showRemoveMethodConfirm.value = false
    }
}
