/*
 * Closes the disable confirmation by setting its shared state to false, with no checks.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class DismissDisableConfirmAction(
    private val showDisableConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDisableConfirm.value = false
    }
}
