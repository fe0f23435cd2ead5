/*
 * Same steps as ClearLoginStateAction: isLoading goes false, both credential fields are blanked,
 * then onLoginSuccess runs. AlternateLoginContentComposable uses it as its click handler.
 */
package com.caldatec.feature.auth.login

internal class ClearLoginStateOnSuccessAction(
    private val viewModel: LoginViewModel,
    private val onLoginSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.value = false
        viewModel.username = ""
        viewModel.password = ""
        onLoginSuccess()
    }
}
