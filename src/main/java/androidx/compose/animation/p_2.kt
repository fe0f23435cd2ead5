package androidx.compose.animation

/** androidx.compose.animation AnimatedContentScope, the receiver of navigation route content. */
typealias p_2 = AnimatedContentScope
