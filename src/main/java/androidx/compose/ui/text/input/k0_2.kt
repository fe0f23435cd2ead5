package androidx.compose.ui.text.input

/** androidx.compose.ui.text.input VisualTransformation.Companion: c is None. */
object k0_2 {
    @JvmField val c: VisualTransformation = VisualTransformation.None
}

/** androidx.compose.ui.text.input VisualTransformation. */
typealias l0_2 = VisualTransformation

/** androidx.compose.ui.text.input PasswordVisualTransformation. */
typealias w_2 = PasswordVisualTransformation
