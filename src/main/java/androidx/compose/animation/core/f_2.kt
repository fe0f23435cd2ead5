package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** androidx.compose.animation.core animation helpers under their renamed names, as post-compiler-form callers call them. */
object f_2 {
    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Float>,
        label: String, composer: Composer, changed: Int, default: Int,
    ): State<Float> = AnimationComposables.animateFloat(
        transition, initialValue, targetValue, spec, label, composer, changed, default,
    )

    /** infiniteRepeatable(animation, repeatMode); the mode comes as R8's unboxed enum (ordinal + 1), bit 2 of [mask] leaves it out. */
    @JvmStatic
    fun <T> n(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1])

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun o(label: String, composer: Composer, changed: Int): InfiniteTransition =
        AnimationComposables.rememberInfiniteTransition(label, composer, changed)

    /** tween(durationMillis, delayMillis, easing); bits 1, 2, 4 of [mask] leave each out. */
    @JvmStatic
    fun <T> q(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
