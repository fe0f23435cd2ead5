/*
 * Stores the dialog arguments and a flag word, and on each call with a composer forwards them to
 * pe.a.
 */
package com.caldatec.feature.assistant.presentation.components

import com.google.android.gms.internal.mlkit_vision_barcode.pe

import kotlin.jvm.internal.Lambda

class AlertsDialogContent(
    private val alerts: List<Any>,
    private val isLoading: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        // The incoming flags are ignored; the stored changed gets its lowest bit set (4 becomes 5)
        // before s_2.R.
        pe.a(alerts, isLoading, onDismiss, composer, androidx.compose.runtime.s_2.R(changed or 0b0001))
    }
}
