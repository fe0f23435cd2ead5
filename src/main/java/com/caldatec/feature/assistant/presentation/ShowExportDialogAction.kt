/*
 * Opens the export dialog by setting the shared flag to true; closing it is up to whatever code
 * resets that flag.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState

class ShowExportDialogAction(
    private val showExportDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExportDialog.value = true
    }
}
