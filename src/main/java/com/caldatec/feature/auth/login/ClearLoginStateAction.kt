/*
 * Sets isLoading to false and blanks the stored username and password, and only then calls
 * onLoginSuccess.
 */
package com.caldatec.feature.auth.login

class ClearLoginStateAction(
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
