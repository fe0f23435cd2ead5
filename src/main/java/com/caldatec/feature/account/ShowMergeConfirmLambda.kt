/*
 * A no-argument callback that sets the captured showMergeConfirm state to true; repeated calls
 * leave it true.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

internal class ShowMergeConfirmLambda(
    private val showMergeConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMergeConfirm.value = true
    }
}
