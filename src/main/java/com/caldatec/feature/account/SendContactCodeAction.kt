package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * An action that sends a verification code to the entered contact.
 *
 * The delivery method is the one selected in the view model, or "email" when none is selected.
 *
 * @property viewModel An [AccountDataLoader] that sends the code.
 * @property contact A mutable state holding the entered contact the code is sent to.
 */
class SendContactCodeAction(private val viewModel: AccountDataLoader, private val contact: MutableState<String>) : () -> Unit {
    /**
     * Starts sending the code in the view model scope.
     */
    override fun invoke() {
        // The contact is read at click time, before launching, so later edits to the field do not
        // change the code sent.
        val currentCode = contact.value
        // With no selected invitation, the code goes by "email".
        val method = viewModel.selectedInvitation.value ?: "email"
        // Launched in the view model scope, so the send is tied to the view model rather than to
        // this composition.
        viewModel.viewModelScope.launch {
            SendVerificationCodeCoroutine(viewModel, method, currentCode).run()
        }
    }
}
