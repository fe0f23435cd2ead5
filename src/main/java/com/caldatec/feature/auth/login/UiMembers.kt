package com.caldatec.feature.auth.login

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Medium, as this package's callers name it. */
internal val FontWeight.Companion.T: FontWeight get() = FontWeight.Medium
