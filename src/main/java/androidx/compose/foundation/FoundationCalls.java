/*
 * Calls rememberScrollState and Image with a composer the caller already holds, so the r_2 object
 * in this package can reach them as plain static methods.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** androidx.compose.foundation composables run with a post-compiler-form caller's composer (for the r_2 join). */
final class FoundationCalls {
    private FoundationCalls() {
    }

    static ScrollState rememberScrollState(Composer composer) {
        // The default mask 1 marks the initial value as left out, so the library's default initial
        // position applies and the 0 passed here is ignored.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
