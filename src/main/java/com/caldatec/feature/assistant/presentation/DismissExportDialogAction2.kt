/*
 * When invoked with no arguments, sets the shared showExportDialogDelegate value to false.
 */
package com.caldatec.feature.assistant.presentation

import kotlin.jvm.internal.Lambda

class DismissExportDialogAction(
    private val showExportDialogDelegate: androidx.compose.runtime.g1_2<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showExportDialogDelegate.value = false
    }
}
