package com.caldatec.feature.sales.list

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold
