package androidx.compose.ui.text.input

/** androidx.compose.ui.text.input VisualTransformation.Companion: c is None. */
object k0_2 {
    @JvmField val c: VisualTransformation = VisualTransformation.None
}

