/*
 * Wraps a toggle callback as a composable lambda that passes it to pe.e, with the composer and the
 * stored changed flags after bit 1 is set.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.pe
import assistant.ScheduleItem

class ToggleContent(
    private val onToggle: (ScheduleItem, Boolean) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    private var schedule: ScheduleItem? = null
    override fun invoke(composer: Composer, flags: Int) {
        pe.e(
            onToggle,
            composer,
            s_2.R(changed or 1)
        )
    }
}
