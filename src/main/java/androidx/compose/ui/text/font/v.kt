package androidx.compose.ui.text.font

/** androidx.compose.ui.text.font FontWeight.Companion's weights, as post-compiler-form callers name them. */
object v {
    @JvmField val S: FontWeight = FontWeight.Normal
    @JvmField val T: FontWeight = FontWeight.Medium
    @JvmField val U: FontWeight = FontWeight.SemiBold
    @JvmField val V: FontWeight = FontWeight.Bold
}

/** androidx.compose.ui.text.font FontFamily.Companion's generic families. */
object i_2 {
    @JvmField val Q: FontFamily = FontFamily.Monospace
}
