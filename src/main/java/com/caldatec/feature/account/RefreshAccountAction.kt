/*
 * Launches a refresh in the view model's scope and returns at once, before it finishes; the
 * refresh gets a ShellRefreshAction built from the view model and onShellRefresh.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshAccountAction(
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.refresh(ShellRefreshAction(viewModel, onShellRefresh)) }
    }
}
