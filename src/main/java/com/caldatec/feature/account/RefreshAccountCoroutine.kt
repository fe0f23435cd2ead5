/*
 * Suspending wrapper whose only action is calling loadAccountData on the given view model.
 */
package com.caldatec.feature.account

suspend fun RefreshAccountCoroutine(
    viewModel: AccountSecurityViewModel,
) {
    viewModel.loadAccountData()
}
