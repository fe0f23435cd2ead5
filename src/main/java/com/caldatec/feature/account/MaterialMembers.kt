package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

// androidx.compose.material3 members under their renamed names, for this package's callers (Kotlin sees extension
// members only in the caller's package or by import).

/** SnackbarHostState.showSnackbar(message). */
internal suspend fun SnackbarHostState.b(message: String) = showSnackbar(message)

/**
 * TopAppBar with a navigation icon made by composableLambda (AccountTopBar): runs the real one with the lambda as its
 * slot.
 */
@androidx.compose.runtime.Composable
internal fun TopAppBar(
    title: @androidx.compose.runtime.Composable () -> Unit,
    navigationIcon: androidx.compose.runtime.internal.ComposableLambda,
) = androidx.compose.material3.TopAppBar(title = title, navigationIcon = androidx.compose.material3.uncheckedCast(navigationIcon))
