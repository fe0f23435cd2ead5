package com.caldatec.feature.account

/** Refreshes the shell first, then reloads the account data. */
internal fun refreshShellAction(
    viewModel: AccountViewModel,
    onShellRefresh: () -> Unit
): () -> Unit = {
    onShellRefresh()
    viewModel.refresh()
}
