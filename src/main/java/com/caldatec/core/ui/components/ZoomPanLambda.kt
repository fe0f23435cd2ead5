/*
 * Applies one transform gesture step to a shared scale and offset state. The scale is multiplied
 * by the gesture's zoom, for example 2.0 × 1.5 = 3.0, and then passed through dc.c with 0.5 and
 * 5.0 before it is stored. Rotation and centroid are unused.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.google.android.gms.internal.mlkit_vision_common.h_2
import kotlin.jvm.internal.Lambda

class ZoomPanLambda(
    private val scaleDelegate: MutableFloatState,
    private val offsetDelegate: MutableState<Offset>
) : Lambda<Unit>(4), (Offset, Offset, Float, Float) -> Unit {
    override operator fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        scaleDelegate.floatValue = dc.c(scaleDelegate.floatValue * zoom, 0.5F, 5.0F)
        // Panning only applies while zoomed in; otherwise the offset is reset
        if (scaleDelegate.floatValue > 1.0F) {
            // Each pan is added to the current offset, so moves build up across calls.
            val x = offsetDelegate.value.x + pan.x
            val y = offsetDelegate.value.y + pan.y
            offsetDelegate.value = h_2.a(x, y)
        } else {
            offsetDelegate.value = Offset.Zero
        }
    }
}
