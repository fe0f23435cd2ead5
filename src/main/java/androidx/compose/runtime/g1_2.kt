package androidx.compose.runtime

/** androidx.compose.runtime MutableState, as post-compiler-form callers name it. */
typealias g1_2<T> = MutableState<T>
