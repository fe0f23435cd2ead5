/*
 * Forwards to the two AnimatedVisibility overloads, one called on a ColumnScope receiver and one
 * without. It casts the untyped content argument to the three-argument composable lambda type they
 * take, and passes composer, changed and defaults unchanged so the library's own default handling
 * applies.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** androidx.compose.animation AnimatedVisibility overloads, as post-compiler-form callers call them. */
public final class i0_2 {
    private i0_2() {}

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @SuppressWarnings("unchecked")
    public static void c(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         String label, Object content, Composer composer, int changed, int defaults) {
        // The cast is unchecked, so content that is not a Function3 fails with ClassCastException
        // inside AnimatedVisibility when it is invoked.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @SuppressWarnings("unchecked")
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         String label, Object content, Composer composer, int changed, int defaults) {
        // Same forwarding as c, minus the ColumnScope receiver, which selects the library's
        // top-level overload instead of the column one.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label,
                (Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
