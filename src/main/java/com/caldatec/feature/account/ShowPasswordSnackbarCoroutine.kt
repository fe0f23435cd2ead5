/*
 * Suspend block that shows a fixed snackbar saying the new password must differ from the current
 * one; showSnackbar suspends until the snackbar is dismissed.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowPasswordSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar("New password must be different from current password")
    }
}
