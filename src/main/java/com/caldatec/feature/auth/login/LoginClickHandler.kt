/*
 * Submit callback for the login form that launches LoginSubmitCoroutine in the view model's scope,
 * so the submission runs under the view model rather than the composition.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginClickHandler(
    private val viewModel: LoginViewModel,
    private val identifier: MutableState<String>,
    private val password: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The field text is read each time a click launches this, so edits made after the
            // handler was built are still used.
            LoginSubmitCoroutine(
                viewModel = viewModel,
                identifier = identifier.value,
                password = password.value,
            )()
        }
    }
}
