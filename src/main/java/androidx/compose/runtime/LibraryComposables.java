package androidx.compose.runtime;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Library composables called at their JVM signature with the caller's composer, as the joins of this package need them. */
final class LibraryComposables {
    private LibraryComposables() {}

    /** androidx.compose.runtime collectAsState(flow, initial, context). */
    static <T> State<T> collectAsState(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, 0, 0);
    }

    /** androidx.compose.foundation.layout Spacer(modifier). */
    static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** androidx.compose.foundation.layout rowMeasurePolicy(arrangement, alignment), as Row's body reads it. */
    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
