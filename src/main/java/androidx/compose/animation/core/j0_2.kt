package androidx.compose.animation.core

import androidx.compose.runtime.State

/** androidx.compose.animation.core InfiniteTransition.TransitionAnimationState, the State an infinite float animation gives. */
typealias j0_2 = State<Float>
