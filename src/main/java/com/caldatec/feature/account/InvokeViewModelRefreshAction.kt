/*
 * Callback that, on every invocation, reloads account data through the view model.
 */
package com.caldatec.feature.account

class InvokeViewModelRefreshAction(private val viewModel: AccountSecurityViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadAccountData()
    }
}
