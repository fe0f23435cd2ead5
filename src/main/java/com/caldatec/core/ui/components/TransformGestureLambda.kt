/*
 * Supplies a suspending pointer-input block. On each run it builds a fresh ZoomPanLambda over the
 * shared scale and offset states and hands it, wrapped in b4_2, to a1_2.g together with the
 * current continuation.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.gestures.a1_2
import androidx.compose.foundation.gestures.b4_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.g1_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TransformGestureLambda(
    private val scaleDelegate: MutableFloatState,
    private val offsetDelegate: g1_2<Offset>,
) : suspend (PointerInputScope) -> Unit {
    // Runs the transform gesture loop on the pointer scope, feeding zoom and pan into the delegates
    override suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        val zoomPanLambda = ZoomPanLambda(scaleDelegate, offsetDelegate)
        // If a1_2.g returns COROUTINE_SUSPENDED, invoke suspends until that continuation resumes;
        // otherwise it finishes at once and its value is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            a1_2.g(pointerInputScope, b4_2(false, zoomPanLambda, null), continuation)
        }
    }
}
