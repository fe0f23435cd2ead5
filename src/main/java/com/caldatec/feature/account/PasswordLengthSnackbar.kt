/*
 * Shows the minimum-length message for a new password in a snackbar, suspending while it is shown.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

class PasswordLengthSnackbar(
    private val snackbars: SnackbarHostState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        snackbars.showSnackbar("New password must be at least 6 characters")
    }
}
