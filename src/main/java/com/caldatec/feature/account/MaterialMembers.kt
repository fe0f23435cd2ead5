package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

// androidx.compose.material3 members under their renamed names, for this package's callers (Kotlin sees extension
// members only in the caller's package or by import).

/** SnackbarHostState.showSnackbar(message). */
internal suspend fun SnackbarHostState.b(message: String) = showSnackbar(message)
