/*
 * Builds a logout handler that hides the confirmation, then launches the all-sessions logout in
 * the view model scope.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun LogoutAction(
    viewModel: AccountSecurityViewModel,
    showLogoutConfirm: MutableState<Boolean>,
    onShellRefresh: () -> Unit
): () -> Unit = {
    showLogoutConfirm.value = false
    viewModel.viewModelScope.launch {
        // The trailing () invokes the value that LogoutAllSessionsCoroutine returns.
        LogoutAllSessionsCoroutine(viewModel, ShellRefreshDelegateAction(onShellRefresh))()
    }
}
