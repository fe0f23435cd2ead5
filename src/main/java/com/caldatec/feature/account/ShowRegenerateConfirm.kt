/*
 * Counterpart of HideRegenerateConfirm: sets the shared showRegenerateConfirm state to true.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import functions.NoArgAction

class ShowRegenerateConfirm(
    private val showRegenerateConfirm: MutableState<Boolean>,
) : NoArgAction {
    override fun invoke() {
        showRegenerateConfirm.value = true
    }
}
