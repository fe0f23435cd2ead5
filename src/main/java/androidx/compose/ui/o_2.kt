package androidx.compose.ui

/** androidx.compose.ui Modifier.Companion, the empty Modifier callers start chains from. */
object o_2 {
    @JvmField val c: Modifier = Modifier
}

/** androidx.compose.ui Modifier. */
typealias r_2 = Modifier

/** androidx.compose.ui Alignment. */
typealias i_2 = Alignment

/** androidx.compose.ui Alignment.Horizontal. */
typealias g = Alignment.Horizontal

/** androidx.compose.ui Alignment.Vertical. */
typealias h_2 = Alignment.Vertical
