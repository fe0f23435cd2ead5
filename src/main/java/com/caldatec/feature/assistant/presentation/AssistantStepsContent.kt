/*
 * Composable lambda object that passes the captured steps and the composer to me.i.
 */
package com.caldatec.feature.assistant.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.me
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import assistant.AssistantToolStep

internal class AssistantStepsContent(
    private val changed: Int,
    private val steps: List<AssistantToolStep>
) : (Composer, Int) -> Unit {

    override fun invoke(compose: Composer, flags: Int) {
        // The flags argument of invoke is ignored; the changed value captured at construction,
        // with its lowest bit set, goes through updateChangedFlags instead.
        me.i(steps, compose, updateChangedFlags(changed or 0x00000001))
    }
}
