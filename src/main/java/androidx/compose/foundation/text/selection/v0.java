/*
 * Forwards a modifier, a wildcard-typed content lambda, the composer and two flag ints to
 * SelectionContainerKt.SelectionContainer, unchanged and in the same order.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** androidx.compose.foundation.text.selection SelectionContainer, as post-compiler-form callers call it. */
public final class v0 {
    private v0() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        // The raw cast only drops the wildcard type arguments, so the content's parameter types
        // are not checked here.
        SelectionContainerKt.SelectionContainer(modifier, (Function2) content, composer, changed, defaults);
    }
}
