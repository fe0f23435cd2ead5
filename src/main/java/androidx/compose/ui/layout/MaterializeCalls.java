package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.ui materializeModifier (hidden from Kotlin callers), for the materializer block. */
final class MaterializeCalls {
    private MaterializeCalls() {
    }

    static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
