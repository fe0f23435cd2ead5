/*
 * Click handler that launches a coroutine in the login view model's scope whose only work is
 * calling onLoginComplete.
 */
package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import com.caldatec.feature.auth.login.LoginViewModel
import kotlinx.coroutines.launch

class LoginSubmitAction(
    private val viewModel: LoginViewModel,
    private val onLoginComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { onLoginComplete() }
    }
}
