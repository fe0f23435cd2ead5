package androidx.compose.ui.input.pointer

/** androidx.compose.ui.input.pointer PointerInputScope. */
typealias x_2 = PointerInputScope
