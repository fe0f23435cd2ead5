/*
 * Closes the discard confirmation dialog by setting the flag it shares with its caller to false.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState

class DismissDiscardDialogAction(private val showDiscardDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDiscardDialog.value = false
    }
}
