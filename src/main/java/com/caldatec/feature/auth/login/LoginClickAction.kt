/*
 * Keyboard action for the login form. It checks both field states and hands the actual submission
 * to LoginSubmitCoroutine, launched in the view model's scope.
 */
package com.caldatec.feature.auth.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// Keyboard action: submits the login only when both fields are filled in.
class LoginClickAction(
    private val viewModel: LoginViewModel,
    private val identifierState: MutableState<String>,
    private val passwordState: MutableState<String>
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        if (identifierState.value.isBlank().not() && passwordState.value.isBlank().not()) {
            // Both values are copied before launch, so the coroutine submits what was in the
            // fields at the key press, even if they change afterwards.
            val identifier = identifierState.value
            val password = passwordState.value
            // viewModelScope ties the submission to the view model's lifetime, so it is cancelled
            // when the view model is cleared.
            viewModel.viewModelScope.launch {
                LoginSubmitCoroutine(viewModel, identifier, password).invoke()
            }
        }
    }
}
