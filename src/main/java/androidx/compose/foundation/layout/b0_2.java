/*
 * Gives inline Column callers ColumnKt's measure policy for a vertical arrangement and horizontal
 * alignment, computed with the caller's composer.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout columnMeasurePolicy, as inline-Column callers call it. */
public final class b0_2 {
    private b0_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // Passing changed as 0 reports no argument as known-unchanged.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
