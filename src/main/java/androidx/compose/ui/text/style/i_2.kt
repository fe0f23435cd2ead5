@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text.style

/** androidx.compose.ui.text.style TextAlign from its value (post-compiler form boxes it as i_2(value)). */
fun i_2(value: Int): TextAlign = TextAlign(value)
