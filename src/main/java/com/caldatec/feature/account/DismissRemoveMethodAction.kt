/*
 * Click handler that hides the remove-method confirmation by setting the shared
 * showRemoveMethodConfirm state to false.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState

class DismissRemoveMethodAction(
    private val showRemoveMethodConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showRemoveMethodConfirm.value = false
    }
}
