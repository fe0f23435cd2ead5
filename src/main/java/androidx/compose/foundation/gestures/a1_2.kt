package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** androidx.compose.foundation.gestures detectTransformGestures' gesture loop (panZoomLock, onGesture), as a post-compiler-form caller builds it. */
class b4_2(
    @JvmField val panZoomLock: Boolean,
    @JvmField val onGesture: (Offset, Offset, Float, Float) -> Unit,
    continuation: Continuation<*>?,
)

/** androidx.compose.foundation.gestures' pointer gesture loop run with the caller's continuation (post-compiler form of a suspend call). */
object a1_2 {
    @JvmStatic
    fun g(scope: PointerInputScope, gesture: b4_2, continuation: Continuation<Any?>): Any? {
        val block: suspend PointerInputScope.() -> Unit = { detectTransformGestures(gesture.panZoomLock) { c, p, z, r -> gesture.onGesture(c, p, z, r) } }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
