/*
 * Runs LazyColumn with its arguments passed through and only the builder adapted. j_2.Companion.of
 * turns the library's LazyListScope into a j_2, reusing the scope when it already is one and
 * otherwise wrapping it in a delegating ListScope.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.lazy LazyColumn, as post-compiler-form callers call it (list builders take the j_2 scope). */
public final class o_2 {
    private o_2() {
    }

    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1<? super j_2, ?> content, Composer composer, int changed, int defaults) {
        // Returning Unit.INSTANCE fits LazyColumn's Unit builder type. The LazyColumn function in
        // LazyColumnCall.kt routes here with null for state, arrangement, alignment and fling
        // behavior and false for both booleans.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, scope -> { content.invoke(j_2.Companion.of(scope)); return Unit.INSTANCE; }, composer, changed, defaults);
    }
}
