package androidx.compose.ui.layout;

import androidx.compose.runtime.internal.d_2;
import androidx.compose.ui.Modifier;

/** androidx.compose.ui.layout modifierMaterializerOf, as inline-layout callers call it (a composable lambda, d_2, as the library builds it). */
public final class t_2 {
    private t_2() {
    }

    public static d_2 k(Modifier modifier) {
        return new d_2(-1586257396, new MaterializerBlock(modifier), true);
    }
}
