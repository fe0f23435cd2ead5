package com.caldatec.feature.auth.login

/** Called on successful biometric authentication; calls checkExistingSession. */
internal class InvokeViewModelAction(
    private val viewModel: LoginViewModel,
) : () -> Unit {
    /**
     * The success callback has no parameters, so the authentication result itself is never
     * inspected.
     */
    override fun invoke() {
        viewModel.checkExistingSession()
    }
}
