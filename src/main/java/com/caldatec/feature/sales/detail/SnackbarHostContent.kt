/*
 * Hosts snackbars for the given state. Messages appear only when some caller shows them through
 * the same SnackbarHostState.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState)
}
