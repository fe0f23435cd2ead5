package com.caldatec.feature.account

import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ApiResult
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.MfaSetupMethodContinuation
import com.caldatec.core.data.repository.loadMfaSetupSuspend
import com.caldatec.core.network.api.MfaSetupActionRequest
import com.caldatec.core.network.api.MfaSetupMethodResponse
import kotlinx.coroutines.launch
import security.SecurityGate

// Names the sign-in MFA setup's pieces use (ge.b, route mfa_setup; view model AccountDataLoader,
// ProviderFactory case 2).

/** The MFA setup view model, as ProviderFactory and the setup calls name it. */
typealias AccountSecurityViewModel2 = AccountDataLoader

typealias MfaSetupViewModel = AccountDataLoader

/** Reloads the bootstrap (forced) before a sign-in completed by setup continues. */
internal suspend fun SecurityGate.setAdminUiActive(active: Boolean) {
    refresh(active)
}

/** Completes (with code) or starts (without: sends a code to the phone or address) a method's setup. */
internal suspend fun AccountRepository.runScoped(
    method: String,
    code: String? = null,
    phoneNumber: String? = null,
    email: String? = null,
): ApiResult<MfaSetupMethodResponse> = MfaSetupMethodContinuation(this, method, phoneNumber, email, code).execute()

/** Skips setup for now; a sign-in that waited on it completes. */
internal suspend fun AccountRepository.skipMfaSetup() = executeRequest { accountApi.mfaSetupAction(MfaSetupActionRequest("skip")) }

internal suspend fun AccountRepository.loadMfaSetup(method: String) = loadMfaSetupSuspend(method)

internal suspend fun SubmitMfaSetupJob(viewModel: AccountDataLoader, code: String, onLoginComplete: () -> Unit) =
    viewModel.submitMfaSetupJob(code, onLoginComplete)

/** Sends the setup code to the entered phone or address (sendVerificationCodeCoroutine). */
internal class SendVerificationCodeCoroutine(
    private val viewModel: AccountDataLoader,
    private val method: String,
    private val contact: String,
) {
    suspend fun run() = sendVerificationCodeCoroutine(viewModel, method, contact)
}

/**
 * A method card's choice: the body R8 merged into t2_2 (branch 6) as the view model's bound
 * selectMethod reference; t2_2App.kt, which holds it, waits for other parts' classes.
 */
fun AccountDataLoader.selectMethod(method: String) {
    val normalized = when (method.lowercase()) {
        "sms" -> "sms"
        "totp", "authenticator" -> "authenticator"
        else -> "email"
    }
    selectedInvitation.value = normalized
    setMfaSetupResponse(null)
    invitations.value = emptyList()
    statusMessage.value = null
    setErrorMessage(null)
    viewModelScope.launch { SendPhoneVerificationCoroutine(this@selectMethod, normalized) }
}
