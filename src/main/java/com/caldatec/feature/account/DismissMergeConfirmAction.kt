/*
 * Closes the merge confirmation by setting its shared state to false, with no checks.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class DismissMergeConfirmAction(
    private val showMergeConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMergeConfirm.value = false
    }
}
