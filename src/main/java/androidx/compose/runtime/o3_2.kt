package androidx.compose.runtime

/** androidx.compose.runtime State, as post-compiler-form callers name it. */
typealias o3_2<T> = State<T>
