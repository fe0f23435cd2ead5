package com.caldatec.feature.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.network.api.MfaSetupMethodResponse
import session.SessionManager

/**
 * ViewModel holding Compose state. Every public field has a private setter, so screens can only
 * read it and change it through the setters and onMfaSetupResponse.
 */
class AccountDataLoader(
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    private var selectedInvitation by mutableStateOf<InvitationItem?>(null)
    private var mfaSetupResponse by mutableStateOf<MfaSetupMethodResponse?>(null)
    var invitations by mutableStateOf<List<String>>(emptyList())
        private set
    var isLoading by mutableStateOf(false)
        private set
    var busy by mutableStateOf(false)
        private set
    var errorMessage by mutableStateOf<String?>(null)
        private set
    var statusMessage by mutableStateOf<String?>(null)
        private set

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
    suspend fun onMfaSetupResponse(response: MfaSetupMethodResponse, onComplete: () -> Unit) {
        setMfaSetupResponse(response)
        invitations = response.backupCodes
        statusMessage = "Multi-factor authentication is enabled"
        // If loginCompleted is false, the response and status message are still stored, but the
        // session and onComplete are left untouched.
        if (response.loginCompleted) {
            // This runs before onComplete, so the callback already sees the admin UI marked
            // active.
            sessionManager.setAdminUiActive(true)
            onComplete()
        }
    }
}
