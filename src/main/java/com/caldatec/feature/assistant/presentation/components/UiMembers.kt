package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

/** Alignment.Top, as this package's callers name it. */
internal val Alignment.Companion.X: Alignment.Vertical get() = Alignment.Top

/** Arrangement.SpaceEvenly, as this package's callers name it. */
internal val Arrangement.f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold

/** FontWeight.Bold, as this package's callers name it. */
internal val FontWeight.Companion.V: FontWeight get() = FontWeight.Bold
