/*
 * Zero-argument callback that only calls refreshSecurity on the captured view model.
 */
package com.caldatec.feature.account

internal class ViewModelRefreshAction(private val viewModel: AccountSecurityViewModel) : () -> Unit {
    override fun invoke() {
        this.viewModel.refreshSecurity()
    }
}
