package com.caldatec.core.data.repository

import com.caldatec.core.common.CommonUtils
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.LoginResponse
import com.caldatec.core.network.api.MfaSendCodeResponse
import com.caldatec.core.network.api.MfaVerifyResponse
import com.caldatec.core.network.api.RegisterResponse
import kotlinx.coroutines.CoroutineScope

// Names the auth repository's call files use for the session store and the answers' fields.

/** The password sign-in call, as the biometric sign-in runs it (LoginRequester(...)()). */
internal suspend operator fun LoginRequester.invoke() = login()

/** SessionManager.saveAuthToken, as the sign-in calls name it. */
internal fun SessionManager.saveSession(token: String?, tokenType: String?) = saveAuthToken(token, tokenType)

internal fun SessionManager.saveTokens(accessToken: String?, tokenType: String?) = saveAuthToken(accessToken, tokenType)

internal fun LoginResponse.getAccessToken(): String? = token

internal fun LoginResponse.getTokenType(): String? = tokenType

internal fun LoginResponse.getError(): String? = error

/** The token type of an MFA verify answer, as MfaVerifySuspend names it. */
internal val MfaVerifyResponse.expiresAt: String? get() = tokenType

/** The error text of an MFA verify answer, as MfaVerifySuspend reads it from an error body. */
internal val MfaVerifyResponse.f: String? get() = error

/** The error text of a register answer, as RegisterUserFetcher reads it from an error body. */
internal val RegisterResponse.j: String? get() = error

/** The error text of a send-code answer, as SendMfaCode reads it. */
internal val MfaSendCodeResponse.message: String? get() = error

/** The browser sign-in's code exchange as a coroutine block (the register screen runs it on the IO dispatcher). */
class GoogleSignInExchange(
    private val repository: BiometricLoginRepository,
    private val exchangeCode: String,
) : suspend (CoroutineScope) -> CommonUtils<LoginResponse> {
    override suspend fun invoke(scope: CoroutineScope) = repository.googleSignInExchange(exchangeCode)
}
