/*
 * Passes a fixed message to snackbars.b when userId or challengeId is zero or negative; for
 * example, userId 5 with challengeId 0 triggers it.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState

suspend fun InvalidVerificationContextCoroutine(
    userId: Int,
    challengeId: Int,
    snackbars: SnackbarHostState,
) {
    if (userId <= 0 || challengeId <= 0) {
        snackbars.b("Invalid verification context. Please go back and try again.")
    }
}
