package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Animation composables called at their JVM signature with the caller's composer, as f_2 needs them. */
final class AnimationComposables {
    private AnimationComposables() {}

    /** androidx.compose.animation.core InfiniteTransition.animateFloat. */
    static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
                                     InfiniteRepeatableSpec<Float> spec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, label, composer, changed, defaults);
    }

    /** androidx.compose.animation.core rememberInfiniteTransition(label). */
    static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }
}
