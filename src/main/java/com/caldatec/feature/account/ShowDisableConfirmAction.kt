/*
 * Callback that opens the disable confirmation by setting the shared flag to true.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class ShowDisableConfirmAction(
    private val showDisableConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDisableConfirm.value = true
    }
}
