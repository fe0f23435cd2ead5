package androidx.compose.animation

/** androidx.compose.animation AnimatedVisibilityScope, the receiver of AnimatedVisibility content. */
typealias j0_2 = AnimatedVisibilityScope
