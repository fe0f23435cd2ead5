/*
 * Callback that hides the set-primary confirmation by writing false to the shared state.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class DismissSetPrimaryConfirm(
    private val showSetPrimaryConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSetPrimaryConfirm.value = false
    }
}
