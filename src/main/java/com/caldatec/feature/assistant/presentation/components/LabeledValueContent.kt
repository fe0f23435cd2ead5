/*
 * Wraps a label and value as a composable lambda that passes both, with the composer, to oe.c.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.oe

class LabeledValueContent(
    private val changed: Int,
    private val label: String,
    private val value: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is always set in the stored changed value before s_2.R, so changed 4 becomes 5.
        oe.c(
            label,
            value,
            composer,
            s_2.R(changed or 1)
        )
    }
}
