/*
 * Suspending wrapper whose only action is clearMessages on the view model; no account data is
 * loaded.
 */
package com.caldatec.feature.account

suspend fun ReloadAccountCoroutine(
    viewModel: AccountSecurityViewModel,
) {
    viewModel.clearMessages()
}
