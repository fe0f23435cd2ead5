package androidx.compose.runtime

/** androidx.compose.runtime static helpers, under the second name some post-compiler-form callers use for s_2. */
typealias s = s_2
