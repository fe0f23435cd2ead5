package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

// androidx.compose.material3 members under their renamed names, for this package's callers (Kotlin sees extension
// members only in the caller's package or by import).

/** Shapes.small. */
internal val Shapes.b: Shape get() = small
