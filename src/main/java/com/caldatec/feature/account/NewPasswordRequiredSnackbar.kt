/*
 * Shows a snackbar saying a new password is required, suspending while it is shown.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

class NewPasswordRequiredSnackbar(
    private val snackbars: SnackbarHostState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        snackbars.showSnackbar("New password is required")
    }
}
