package com.caldatec.feature.auth.login

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.platform.helper.AppPlatformHelper
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import com.caldatec.core.common.UiResult
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.AuthRepository
import com.caldatec.core.network.api.LoginResponse
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import errors.NoCredentialException
import identity.GoogleIdOption
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import security.SecurityGate

/**
 * Sign-in state of the login screen (ProviderFactory case 12). One sign-in result is published
 * under the names the screen's pieces read it by (successState, result, loginState(),
 * loginStateFlow, updateState, setResult); a pending MFA step is kept beside it.
 */
class LoginViewModel(
    /** The password sign-in use case over the auth repository (its P.loginRequester). */
    val tokenStore: r_2,
    val authRepository: AuthRepository,
    val accountRepository: AccountRepository,
    /** Refreshes the session's bootstrap once a sign-in completes. */
    val mfaCoordinator: SecurityGate,
) : ViewModel() {
    val successState: MutableState<UiResult<Unit>?> = mutableStateOf(null)
    val loginStateFlow: MutableState<UiResult<Unit>?> get() = successState
    val result: UiResult<Unit>? get() = successState.value

    /** Holds navigation while the biometric enrolment prompt is shown (MfaNavigationEffect). */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** Credentials of the last password sign-in, offered for biometric enrolment. */
    var username: String = ""
    var password: String = ""

    val mfaChallenge: MutableState<PendingMfaChallenge?> = mutableStateOf(null)
    val mfaSetup: MutableState<PendingMfaSetup?> = mutableStateOf(null)

    /** Google sign-in offered (login options). */
    val isGoogleLoading: MutableState<Boolean> = mutableStateOf(false)
    val serverClientId: MutableState<String?> = mutableStateOf(null)

    /** The Google auth mode of the login options ("credential_manager" or "browser"). */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    init {
        viewModelScope.launch { LoadLoginOptionsCoroutine(this@LoginViewModel)() }
    }

    fun loginState(): UiResult<Unit>? = successState.value

    fun updateState(state: UiResult<Unit>?) {
        successState.value = state
    }

    fun setResult(state: UiResult<Unit>?) {
        successState.value = state
    }

    /**
     * Maps a sign-in answer to the screen's result: a pending challenge or setup first, else a
     * completed sign-in (whose password credentials are kept for biometric enrolment).
     */
    suspend fun handleLoginResponse(
        response: LoginResponse,
        loginMethod: LoginMethod,
        username: String,
        password: String,
    ): UiResult<Unit> {
        val userId = response.userId ?: response.user?.id
        val challengeId = response.mfaChallengeId
        return when {
            response.requiresMfa && userId != null && challengeId != null -> {
                mfaSetup.value = null
                mfaChallenge.value = PendingMfaChallenge(userId, challengeId)
                Success(Unit)
            }
            response.requiresMfa -> ErrorResult(
                ApiException(500, "Multi-factor authentication is required, but the server didn't provide challenge details."),
            )
            response.requiresMfaSetup && userId != null -> {
                mfaChallenge.value = null
                mfaSetup.value = PendingMfaSetup(userId)
                Success(Unit)
            }
            response.requiresMfaSetup -> ErrorResult(
                ApiException(500, "Multi-factor authentication setup is required, but the server didn't provide setup details."),
            )
            else -> {
                mfaChallenge.value = null
                mfaSetup.value = null
                if (loginMethod == LoginMethod.PASSWORD) {
                    this.username = username
                    this.password = password
                }
                RefreshSessionCoroutine(this)()
                Success(Unit)
            }
        }
    }

    /** Biometric prompt passed: signs in with the stored biometric credentials. */
    fun checkExistingSession() {
        viewModelScope.launch { verifyAccount() }
    }

    fun getBiometricCredentials() {
        checkExistingSession()
    }

    suspend fun verifyAccount() {
        BiometricLoginCoroutine(this)()
    }

    /**
     * Google sign-in through Credential Manager: the id token of the chosen account is exchanged
     * with the server. Cancellation maps to 499 "cancelled".
     */
    suspend fun signInWithGoogle(context: Context): UiResult<Unit> {
        val clientId = serverClientId.value
            ?: return ErrorResult(ApiException(400, "Google sign-in not configured"))
        val request = GetCredentialRequest(listOf(GoogleIdOption(clientId)))
        return try {
            val credential = withContext(Dispatchers.Main) {
                AppPlatformHelper(4).getCredential(context, request)
            }
            loginWithToken(ie.f((credential as GetCredentialResponse).credential.data as Bundle).P)
        } catch (e: GetCredentialCancellationException) {
            ErrorResult(ApiException(499, "cancelled"))
        } catch (e: NoCredentialException) {
            ErrorResult(ApiException(400, "No Google accounts found on this device"))
        } catch (e: GetCredentialException) {
            ErrorResult(ApiException(400, e.message ?: "Google sign-in failed"))
        }
    }

    /** Exchanges a Google id token for a session and publishes the outcome. */
    suspend fun loginWithToken(idToken: String): UiResult<Unit> {
        successState.value = Loading
        val outcome = when (val answer = withContext(Dispatchers.IO) { authRepository.loginWithGoogleToken(idToken) }) {
            is Success -> handleLoginResponse(answer.data, LoginMethod.GOOGLE_CREDENTIAL_MANAGER, "", "")
            is ErrorResult -> answer
            Loading -> Loading
        }
        successState.value = outcome
        return outcome
    }
}
