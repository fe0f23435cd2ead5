/*
 * Shows a fixed snackbar saying the current password is required, and suspends until showSnackbar
 * returns.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

internal suspend fun showCurrentPasswordSnackbarContinuation(snackbars: SnackbarHostState) {
    snackbars.showSnackbar("Current password is required")
}
