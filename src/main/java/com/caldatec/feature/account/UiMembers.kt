package com.caldatec.feature.account

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold

/** FontWeight.Bold, as this package's callers name it. */
internal val FontWeight.Companion.V: FontWeight get() = FontWeight.Bold
