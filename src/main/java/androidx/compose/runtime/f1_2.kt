package androidx.compose.runtime

/** androidx.compose.runtime MutableIntState, as post-compiler-form callers name it. */
typealias f1_2 = MutableIntState
