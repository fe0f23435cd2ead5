/*
 * Suspending wrapper that only calls refreshSecurity on the given view model.
 */
package com.caldatec.feature.account

suspend fun viewModelActionSuspend(viewModel: AccountSecurityViewModel) {
    viewModel.refreshSecurity()
}
