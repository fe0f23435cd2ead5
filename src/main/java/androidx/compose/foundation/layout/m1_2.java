/*
 * Gives inline Row callers RowKt's measure policy for a horizontal arrangement and vertical
 * alignment, computed with the caller's composer.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout rowMeasurePolicy, as inline-Row callers call it. */
public final class m1_2 {
    private m1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        // Passing changed as 0 reports no argument as known-unchanged.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
