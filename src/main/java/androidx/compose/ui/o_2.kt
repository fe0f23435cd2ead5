package androidx.compose.ui

/** androidx.compose.ui Modifier.Companion, the empty Modifier callers start chains from. */
object o_2 {
    @JvmField val c: Modifier = Modifier
}

