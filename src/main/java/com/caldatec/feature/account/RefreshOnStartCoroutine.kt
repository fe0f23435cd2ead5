/*
 * Delegates entirely to the view model's reloadData.
 */
package com.caldatec.feature.account

private suspend fun RefreshOnStartCoroutine(viewModel: AccountSecurityViewModel) {
    viewModel.reloadData()
}
