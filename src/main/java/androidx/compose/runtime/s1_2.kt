package androidx.compose.runtime

/** androidx.compose.runtime CompositionLocalMap, as post-compiler-form callers name it. */
typealias s1_2 = CompositionLocalMap
