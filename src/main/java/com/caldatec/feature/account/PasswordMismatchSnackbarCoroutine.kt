/*
 * Shows the new-password mismatch snackbar, suspending until it is dismissed or acted on.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

internal suspend fun PasswordMismatchSnackbarCoroutine(snackbars: SnackbarHostState) {
    snackbars.showSnackbar("New passwords do not match")
}
