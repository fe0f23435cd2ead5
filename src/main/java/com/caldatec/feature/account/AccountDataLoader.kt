/*
 * Holds the Compose state for a multi-factor setup flow inside a ViewModel: the chosen method, the
 * server's setup response, the returned codes, and the busy, error and status flags. The public
 * setters and onMfaSetupResponse are the ways callers change this state. onMfaSetupResponse copies
 * a setup result into the state. When the response reports a completed login, it also marks the
 * admin UI active on the session before calling back.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.network.api.MfaSetupMethodResponse
import session.SessionManager

class AccountDataLoader(
    val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    /** The method being set up ("authenticator", "sms" or "email"); null until one is chosen. */
    val selectedInvitation: MutableState<String?> = mutableStateOf(null)
    /**
     * Returns the same MutableState object as selectedInvitation, so a write through either name
     * is seen through both.
     */
    val selectedMethod: MutableState<String?> get() = selectedInvitation
    /**
     * The setter needs a separate JVM name because the generated name would be
     * setMfaSetupResponse(MfaSetupMethodResponse?), which would clash with the public method
     * below. The same holds for busy and errorMessage.
     */
    @set:JvmName("mfaSetupResponseState")
    var mfaSetupResponse by mutableStateOf<MfaSetupMethodResponse?>(null)
        private set
    /** The backup codes of the completed setup. */
    val invitations: MutableState<List<String>> = mutableStateOf(emptyList())
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    @set:JvmName("busyState")
    var busy by mutableStateOf(false)
        private set
    @set:JvmName("errorMessageState")
    var errorMessage by mutableStateOf<String?>(null)
        private set
    val statusMessage: MutableState<String?> = mutableStateOf(null)

    fun setBusy(value: Boolean) {
        busy = value
    }

    fun setErrorMessage(message: String?) {
        errorMessage = message
    }

    fun setMfaSetupResponse(response: MfaSetupMethodResponse?) {
        mfaSetupResponse = response
    }

    // onComplete runs only after the session has been updated for a completed login.
    suspend fun onMfaSetupResponse(data: MfaSetupMethodResponse, onLoginComplete: () -> Unit) {
        val response = data
        val onComplete = onLoginComplete
        setMfaSetupResponse(response)
        invitations.value = response.backupCodes
        statusMessage.value = "Multi-factor authentication is enabled"
        // When loginCompleted is false, the codes and status message are still set, but the
        // session is left alone and the callback never runs.
        if (response.loginCompleted) {
            sessionManager.setAdminUiActive(true)
            onComplete()
        }
    }
}
