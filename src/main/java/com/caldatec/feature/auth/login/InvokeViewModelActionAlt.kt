/*
 * No-argument callback that only calls the view model's checkExistingSession.
 */
package com.caldatec.feature.auth.login

internal class InvokeViewModelActionAlt(
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkExistingSession()
    }
}
