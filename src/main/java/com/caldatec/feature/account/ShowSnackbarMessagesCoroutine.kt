package com.caldatec.feature.account

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarMessagesCoroutine(
    private val viewModel: AccountSecurityViewModel,
    private val snackbars: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            // showSnackbar suspends until the snackbar is gone, so clearing happens afterwards;
            // a waiting success message is not cleared with the error.
            errorMessage()?.let {
                snackbars.showSnackbar(it)
                if (successMessage() == null) clearMessages()
            }
            successMessage()?.let {
                snackbars.showSnackbar(it)
                clearMessages()
            }
        }
    }
}
