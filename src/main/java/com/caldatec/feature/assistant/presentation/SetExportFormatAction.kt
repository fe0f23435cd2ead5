/*
 * A no-argument action that writes its fixed format into the shared MutableState, so readers
 * recompose with that choice.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState
import assistant.ExportFormat

class SetExportFormatAction(
    private val format: ExportFormat,
    private val exportFormatDelegate: MutableState<ExportFormat>,
) : () -> Unit {
    override fun invoke() {
        exportFormatDelegate.value = format
    }
}
