package com.caldatec

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// androidx.compose.material3 members under their renamed names, for this package's callers (Kotlin sees extension
// members only in the caller's package or by import).

/** ColorScheme.background. */
internal val ColorScheme.n: Color get() = background

/** ColorScheme.surface. */
internal val ColorScheme.p: Color get() = surface

/** ColorScheme.errorContainer. */
internal val ColorScheme.y: Color get() = errorContainer

/** Shapes.medium. */
internal val Shapes.c: Shape get() = medium
