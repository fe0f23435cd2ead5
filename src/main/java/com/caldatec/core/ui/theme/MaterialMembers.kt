package com.caldatec.core.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// androidx.compose.material3 members under their renamed names, for this package's callers (as
// com/caldatec/MaterialMembers.kt does for its package).

/** ColorScheme.background. */
internal val ColorScheme.n: Color get() = background
