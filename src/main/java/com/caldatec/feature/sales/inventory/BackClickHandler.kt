/*
 * Back callback that sets showDiscardDialog to true when unsaved changes exist and calls onBack
 * otherwise; the flag is fixed when the handler is built.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

class BackClickHandler(
    private val hasUnsavedChanges: Boolean,
    private val onBack: () -> Unit,
    private val showDiscardDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (hasUnsavedChanges) {
            showDiscardDialog.value = true
        } else {
            onBack()
        }
    }
}
