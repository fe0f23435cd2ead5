package androidx.compose.runtime

/** androidx.compose.runtime Composer, as post-compiler-form callers name it. */
typealias m_2 = Composer
