package androidx.compose.ui.focus

/** androidx.compose.ui.focus FocusManager. */
typealias g = FocusManager

/** androidx.compose.ui.focus FocusManager, which post-compiler-form callers clear through a(force, refreshFocusEvents). */
typealias j_2 = FocusManager
