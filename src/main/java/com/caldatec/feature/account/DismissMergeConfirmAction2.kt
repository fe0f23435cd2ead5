/*
 * Callable that hides the merge confirmation by setting its shared flag to false.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class DismissMergeConfirmAction2(
    private val showMergeConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { showMergeConfirm.value = false }
}
