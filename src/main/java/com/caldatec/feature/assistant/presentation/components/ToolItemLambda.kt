/*
 * Binds one AssistantTelemetryToolStat and a changed value. invoke casts its first argument to
 * Composer, requires the second to be a Number without using it, and passes tool, composer and
 * s_2.R(changed or 1) to oe.d.
 */
package com.caldatec.feature.assistant.presentation.components

import com.google.android.gms.internal.mlkit_vision_barcode.oe
import kotlin.jvm.internal.Lambda
import assistant.AssistantTelemetryToolStat

class ToolItemLambda(
    private val tool: AssistantTelemetryToolStat,
    private val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        oe.d(tool, composer, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
