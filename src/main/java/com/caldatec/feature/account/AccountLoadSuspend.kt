package com.caldatec.feature.account

/** Coroutine body that asks the view model to refresh. */
suspend fun accountLoadSuspend(viewModel: AccountSecurityViewModel) {
    // refreshSecurity is the only call made, so any other reload has to happen elsewhere.
    viewModel.refreshSecurity()
}
