/*
 * Sets the shared showRegenerateConfirm state to false, so composables reading it see the
 * confirmation withdrawn.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import functions.NoArgAction

class HideRegenerateConfirm(
    private val showRegenerateConfirm: MutableState<Boolean>,
) : NoArgAction {
    override fun invoke() {
        showRegenerateConfirm.value = false
    }
}
