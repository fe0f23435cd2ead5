package androidx.compose.runtime

/** androidx.compose.runtime ComposerImpl (the Composer implementation), as post-compiler-form callers cast to it. */
typealias r_2 = Composer
