package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** androidx.compose.ui.layout modifierMaterializerOf, as inline-layout callers call it. */
public final class t_2 {
    private t_2() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> k(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
