/*
 * Holds the register screen's Compose state and runs Google sign-in. signInWithGoogle needs
 * googleServerClientId to be set. It fetches a credential, reads its ID token and passes it to
 * loginWithIdToken. loginWithIdToken logs in through authRepository and maps the reply onto
 * loginState and the pending MFA states. RegisterSubmitCoroutine writes registerState and the MFA
 * states through this class's public members.
 */
package com.caldatec.feature.auth.register

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import com.caldatec.core.common.UiResult
import com.caldatec.core.data.repository.BiometricLoginRepository
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import errors.NoCredentialException
import identity.GoogleIdOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.platform.helper.AppPlatformHelper
import security.SecurityGate

class RegisterViewModel(
    val sessionStore: SecurityGate,
    val authRepository: BiometricLoginRepository,
    val tokenStore: SecurityGate,
) : ViewModel() {
    init {
        // Launched on viewModelScope when the view model is created, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(block = LoadLoginOptionsCoroutine(this))
    }

    val registerState = mutableStateOf<UiResult<Unit>?>(null)
    val loginState = mutableStateOf<UiResult<Unit>?>(null)
    val isGoogleSigningIn = mutableStateOf(false)
    val googleServerClientId = mutableStateOf<String?>(null)
    val pendingAction = mutableStateOf<Any?>(null)
    /**
     * The setup branches and plain-success branches clear mfaChallenge, and only plain success
     * clears mfaSetup.
     */
    val mfaChallenge = mutableStateOf<PendingMfaChallenge?>(null)
    val mfaSetup = mutableStateOf<PendingMfaSetup?>(null)

    fun setMfaChallenge(pending: PendingMfaChallenge?) {
        mfaChallenge.value = pending
    }

    fun setMfaSetup(pending: PendingMfaSetup?) {
        mfaSetup.value = pending
    }

    suspend fun signInWithGoogle(context: Context): UiResult<Unit> {
        // Without a server client id, this returns a 400 ErrorResult before any credential request
        // is made.
        val serverClientId = googleServerClientId.value
            ?: return ErrorResult(ApiException(400, "Google sign-in not configured"))
        val credentialManager = AppPlatformHelper(4)
        // An empty id throws IllegalArgumentException rather than returning an ErrorResult,
        // because this check sits outside the try.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        val googleIdOption = GoogleIdOption(serverClientId)
        val request = GetCredentialRequest(listOf(googleIdOption))

        return try {
            // The request runs on Dispatchers.Main, and credential failures are mapped by the
            // catches below.
            val credential = withContext(Dispatchers.Main) {
                credentialManager.getCredential(context, request)
            }
            val idToken = ie.f((credential as GetCredentialResponse).a.c as Bundle).P
            loginWithIdToken(idToken)
        } catch (e: GetCredentialCancellationException) {
            ErrorResult(ApiException(499, "cancelled"))
        } catch (e: NoCredentialException) {
            ErrorResult(ApiException(400, "No Google accounts found on this device"))
        } catch (error: GetCredentialException) {
            ErrorResult(ApiException(400, error.message ?: "Google sign-in failed"))
        }
    }

    suspend fun loginWithIdToken(idToken: String): UiResult<Unit> {
        loginState.value = Loading
        // Only the repository call moves to Dispatchers.IO, while the loginState writes stay on
        // the caller's dispatcher.
        loginState.value = when (val result = withContext(Dispatchers.IO) {
            authRepository.loginWithGoogleToken(idToken)
        }) {
            is Success -> {
                val response = result.data
                val responseUserId = response.userId
                val responseUser = response.user
                val challengeId = response.mfaChallengeId
                when {
                    // Unlike registration, requiresMfa with a missing id is not an error here. It
                    // falls through to the setup and profile checks, so a reply that includes a
                    // user still succeeds.
                    response.requiresMfa && responseUserId != null && challengeId != null -> {
                        setMfaChallenge(PendingMfaChallenge(responseUserId, challengeId))
                        Success(Unit)
                    }

                    response.requiresMfaSetup -> {
                        val setupId = responseUserId ?: responseUser?.id
                        if (setupId != null) {
                            setMfaChallenge(null)
                            setMfaSetup(PendingMfaSetup(setupId))
                            Success(Unit)
                        } else {
                            ErrorResult(
                                ApiException(
                                    500,
                                    "Multi-factor authentication setup is required, but the server didn't provide setup details."
                                )
                            )
                        }
                    }

                    // This check comes after the MFA branches, so a missing profile fails only a
                    // login that needs no MFA step.
                    responseUser == null -> {
                        ErrorResult(ApiException(500, "Google sign-in succeeded without a user profile."))
                    }

                    else -> {
                        setMfaChallenge(null)
                        setMfaSetup(null)
                        // Only this fully signed-in path calls tokenStore.refresh, which
                        // registration's plain-success branch does not do.
                        tokenStore.refresh()
                        Success(Unit)
                    }
                }
            }

            is ErrorResult -> result
            Loading -> Loading
        }
        // loginState was just given a non-null value, so the caller gets the same result the UI
        // observes.
        return loginState.value!!
    }
}
