package com.caldatec.feature.account

/** Refreshes the shell first, then reloads the account data. */
internal fun refreshShellAction(
    viewModel: AccountSecurityViewModel,
    onShellRefresh: () -> Unit
): () -> Unit = {
    onShellRefresh()
    viewModel.refresh()
}
