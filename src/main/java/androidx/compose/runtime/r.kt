package androidx.compose.runtime

/** androidx.compose.runtime ComposerImpl, under the second name some post-compiler-form callers use for Composer. */
typealias r = Composer
