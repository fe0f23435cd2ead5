package com.caldatec.feature.account

suspend fun ReloadAccountCoroutine(
    viewModel: AccountViewModel,
) {
    // Only clearMessages is called here; no account data is loaded.
    viewModel.clearMessages()
}
