/*
 * Runs LazyVerticalGrid with every argument passed through except content, which expects an l_2
 * wrapper. Each time the grid runs its builder, a new l_2 is made around the LazyGridScope and
 * handed to content, and content's result is dropped.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.lazy.grid LazyVerticalGrid, as post-compiler-form callers call it (grid builders take the l_2 scope). */
public final class n_2 {
    private n_2() {
    }

    public static void b(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1<? super l_2, ?> content, Composer composer, int changed, int defaults) {
        // The lambda returns Unit.INSTANCE because LazyVerticalGrid takes a Unit-returning
        // builder, while content may return any value.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, scope -> { content.invoke(new l_2(scope)); return Unit.INSTANCE; }, composer, changed, defaults);
    }
}
