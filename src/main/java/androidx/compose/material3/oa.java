package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** androidx.compose.material3 LocalShapes, as post-compiler-form callers read it. */
public final class oa {
    /** LocalShapes. */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    private oa() {
    }
}
