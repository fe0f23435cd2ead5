/*
 * Stores the arguments of one bg.c call and repeats that call on each invoke, ignoring the
 * incoming p1. s_2.R receives changed with its lowest bit set, so 4 becomes 5 and 5 stays 5.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Alignment
import com.google.android.gms.internal.mlkit_vision_barcode.bg

internal class CornerAccentContent(
    private val scope: BoxScope,
    private val alignment: Alignment,
    private val size: Float,
    private val stroke: Float,
    private val color: Long,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        bg.c(scope, alignment, size, stroke, color, p0, s_2.R(changed or 1))
    }
}
