/*
 * Action that reloads account data through the view model when invoked.
 */
package com.caldatec.feature.account

class RefreshViewModelAction(
    private val viewModel: AccountSecurityViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadAccountData()
    }
}
