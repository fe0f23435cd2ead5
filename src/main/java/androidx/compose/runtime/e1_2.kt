package androidx.compose.runtime

/** androidx.compose.runtime MutableFloatState, as post-compiler-form callers name it. */
typealias e1_2 = MutableFloatState
