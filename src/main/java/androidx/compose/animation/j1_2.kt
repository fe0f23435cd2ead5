package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

/**
 * androidx.compose.animation enter and exit transitions under their renamed names, as post-compiler-form callers call
 * them: the animation spec, then the $default mask (bit 1 set: the spec is left out); the other arguments are left out.
 */
object j1_2 {
    /** expandVertically(animationSpec). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) expandVertically() else expandVertically(spec as FiniteAnimationSpec<IntSize>)

    /** fadeIn(animationSpec). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    /** shrinkVertically(animationSpec). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) shrinkVertically() else shrinkVertically(spec as FiniteAnimationSpec<IntSize>)

    /** slideInVertically() with its defaults. */
    @JvmStatic
    fun h(@Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition = slideInVertically()
}
