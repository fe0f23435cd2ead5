/*
 * Callable that hides the disable confirmation by setting its shared flag to false.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class DismissDisableConfirmAction2(
    private val showDisableConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { showDisableConfirm.value = false }
}
