/*
 * Forwards to the library's AndroidView, handing on the factory, modifier, update block and the
 * composer's changed and defaults flags as they come.
 */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.viewinterop AndroidView(factory, modifier, update), as post-compiler-form callers call it. */
public final class q_2 {
    private q_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends View> void a(Function1<? super Context, ? extends T> factory, Modifier modifier, Function1<? super T, ?> update,
            Composer composer, int changed, int defaults) {
        // The raw Function1 cast lets an update block with a wildcard result pass where
        // AndroidView expects a Unit-returning block.
        AndroidView_androidKt.AndroidView(factory, modifier, (Function1) update, composer, changed, defaults);
    }
}
