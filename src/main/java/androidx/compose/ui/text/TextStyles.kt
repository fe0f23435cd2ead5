package androidx.compose.ui.text

/** androidx.compose.ui.text TextStyle. */
typealias c0_2 = TextStyle
