package com.caldatec.feature.account

import androidx.compose.foundation.text.t2_2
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

/** A method card's choice: the view model's bound selectMethod reference, whose body R8 merged into t2_2 (branch 6). */
fun AccountDataLoader.selectMethod(method: String) {
    t2_2(1, this, AccountDataLoader::class.java, "selectMethod", "selectMethod(Ljava/lang/String;)V", 0, 6).invoke(method)
}
