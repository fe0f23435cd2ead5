/*
 * Wraps a Scaffold whose snackbar host shows messages from the caller's SnackbarHostState, and
 * passes the scaffold's padding on to content.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun AccountScaffold(
    snackbarHostState: SnackbarHostState,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = content,
    )
}
