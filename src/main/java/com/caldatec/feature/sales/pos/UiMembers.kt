package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight

/** Alignment.TopEnd, as this package's callers name it. */
internal val Alignment.Companion.Q: Alignment get() = Alignment.TopEnd

/** Alignment.Center, as this package's callers name it. */
internal val Alignment.Companion.S: Alignment get() = Alignment.Center

/** Arrangement.SpaceBetween, as this package's callers name it. */
internal val Arrangement.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** FocusManager.clearFocus(force), as this package's callers call it (a(force, refreshFocusEvents)). */
internal fun FocusManager.a(force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold

/** FontWeight.Bold, as this package's callers name it. */
internal val FontWeight.Companion.V: FontWeight get() = FontWeight.Bold
