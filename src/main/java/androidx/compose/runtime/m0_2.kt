package androidx.compose.runtime

/** androidx.compose.runtime DisposableEffectScope, as post-compiler-form effects name it. */
typealias m0_2 = DisposableEffectScope
