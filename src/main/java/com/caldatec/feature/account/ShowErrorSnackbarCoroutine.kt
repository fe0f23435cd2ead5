/*
 * Shows the challenge view model's current error message as a snackbar and suspends until it is
 * dismissed; a null message shows nothing.
 */
package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorSnackbarCoroutine(private val viewModel: ChallengeViewModel, private val snackbars: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val value = this.viewModel.errorMessage.value
        if (value != null) {
            this.snackbars.showSnackbar(value)
        }
    }
}
