/*
 * Submit callback for the registration form: each call snapshots every field's state and launches
 * the registration coroutine with those values in the view model's scope.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegisterSubmitAction(
    private val viewModel: RegisterViewModel,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val email: MutableState<String>,
    private val phone: MutableState<String>,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val agreeTerms: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Values are read before launch so the coroutine works on what the form held at the tap,
        // not on later edits.
        val firstNameValue = firstName.value
        val lastNameValue = lastName.value
        val emailValue = email.value
        val phoneValue = phone.value
        val passwordValue = password.value
        val confirmPasswordValue = confirmPassword.value
        val agreeTermsValue = agreeTerms.value
        // viewModelScope lets the work outlive the composition and cancels it when the view model
        // is cleared.
        viewModel.viewModelScope.launch {
            registerSubmitCoroutine(
                viewModel = viewModel,
                firstName = firstNameValue,
                lastName = lastNameValue,
                email = emailValue,
                phone = phoneValue,
                password = passwordValue,
                confirmPassword = confirmPasswordValue,
                agreeTerms = agreeTermsValue,
            )
        }
    }
}
