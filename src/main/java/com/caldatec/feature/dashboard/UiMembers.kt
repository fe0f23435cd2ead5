package com.caldatec.feature.dashboard

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

/** Alignment.TopEnd, as this package's callers name it. */
internal val Alignment.Companion.Q: Alignment get() = Alignment.TopEnd

/** Alignment.CenterVertically, as this package's callers name it. */
internal val Alignment.Companion.Y: Alignment.Vertical get() = Alignment.CenterVertically

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold
