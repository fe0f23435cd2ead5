package androidx.compose.runtime

import androidx.compose.ui.graphics.vector.PathBuilder

/** androidx.compose.ui.graphics.vector PathBuilder (R8 moved it here), as icon-building callers name it. */
typealias t1_2 = PathBuilder

/** PathBuilder(), as callers construct it: t1_2(1). */
fun t1_2(@Suppress("UNUSED_PARAMETER") kind: Int): PathBuilder = PathBuilder()
