/*
 * Holds the account and security screen's state as Compose MutableState values and launches
 * coroutine classes on viewModelScope for loading, refreshing, MFA enrollment and password
 * changes, each of which receives this view model. Load results come back through the
 * handle...Result functions. Each puts a Success value into the matching state and turns an
 * ErrorResult into a message, which is either appended to a caller's list or written as the screen
 * error unless one is already showing. Action successes go through handleActionSuccess, which sets
 * the success message, clears the error and starts a full reload. One background refresh job is
 * kept so it can be replaced, or cancelled when the view model is cleared.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.MessageResponse
import com.caldatec.core.common.Success
import com.caldatec.core.data.biometric.BiometricCredentialManager
import com.caldatec.core.domain.usecase.account.AccountRepositoryWrapper as AccountRepository
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase as AccountUseCase
import com.caldatec.core.domain.usecase.account.AccountRepositoryHolder as LoadAccountUseCase
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.api.AccountSecurity
import com.caldatec.core.network.api.MeProfile
import com.caldatec.core.network.api.MfaSetupMethodResponse
import com.caldatec.core.network.api.ProfileContextResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountSecurityViewModel(
    val loadAccountUseCase: LoadAccountUseCase,
    val repository: AccountRepository,
    val profileContextUseCase: AccountUseCase,
    val accountRepository: AccountRepository,
    val securityUseCase: AccountUseCase,
    val invitationsUseCase: LoadAccountUseCase,
    val acceptInvitationUseCase: AccountRepository,
    val declineInvitationUseCase: AccountUseCase,
    val mfaMethodsUseCase: AccountUseCase,
    val enableMfaUseCase: AccountRepository,
    val disableMfaUseCase: LoadAccountUseCase,
    val verifyMfaUseCase: LoadAccountUseCase,
    val changePasswordUseCase: AccountUseCase,
    val sessionsUseCase: AccountRepository,
    val revokeSessionUseCase: AccountRepository,
    val revokeOtherSessionsUseCase: LoadAccountUseCase,
    val updateProfileUseCase: LoadAccountUseCase,
    val logoutUseCase: AccountUseCase,
    val deleteAccountUseCase: LoadAccountUseCase,
    val biometricCredentialManager: BiometricCredentialManager,
    val deviceTrustManager: DeviceTrustManager,
) : ViewModel() {
    /**
     * Null until restartBackgroundRefresh first runs; it is kept only so that call and onCleared
     * can cancel the running refresh.
     */
    var backgroundRefreshJob: Job? = null
    /**
     * The state holders are public so the companion handlers, which take the view model as a
     * parameter, can write them directly.
     */
    val _profileState: MutableState<MeProfile?> = mutableStateOf(null)
    val _profileContextState: MutableState<ProfileContextResponse?> = mutableStateOf(null)
    val _securityState: MutableState<AccountSecurity?> = mutableStateOf(null)
    /**
     * Filled only by handleInvitationsResult, from the first and second halves of a Success pair;
     * both stay empty until a load succeeds.
     */
    val _incomingInvitations: MutableState<List<Any?>> = mutableStateOf(emptyList())
    val _outgoingInvitations: MutableState<List<Any?>> = mutableStateOf(emptyList())
    val _mfaMethods: MutableState<List<Any?>> = mutableStateOf(emptyList())
    val _mfaSetup: MutableState<Any?> = mutableStateOf(null)
    val _sessions: MutableState<List<Any?>> = mutableStateOf(emptyList())
    val _mfaEnabled: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Written through setBusy and read through busy(), which the password form uses to disable its
     * submit button while it is true.
     */
    val _isBusy: MutableState<Boolean> = mutableStateOf(false)
    val _successMessage: MutableState<String?> = mutableStateOf(null)
    val _errorMessage: MutableState<String?> = mutableStateOf(null)
    val backupCodes: MutableState<List<String>> = mutableStateOf(emptyList())
    val mfaSetupResponse: MutableState<MfaSetupMethodResponse?> = mutableStateOf(null)
    val mfaSetupMethod: MutableState<String?> = mutableStateOf(null)

    init {
        // A reload starts as soon as the view model is created, so the screen needs no explicit
        // first load call.
        viewModelScope.launch(block = ReloadAccountCoroutine(this, null))
    }

    fun startMfaEnrollment(
        method: String,
        contact: String? = null,
        code: String? = null,
        onDone: () -> Unit = DefaultCallbacks.onMfaEnrollmentDone,
    ) {
        // Returns at once; the enrollment runs in its own coroutine with the method, the optional
        // contact and code, and onDone, which defaults to DefaultCallbacks.onMfaEnrollmentDone.
        viewModelScope.launch(block = MfaEnrollmentCoroutine(this, method, contact, code, onDone, null))
    }

    public override fun onCleared() {
        // Stops a refresh started by restartBackgroundRefresh; a null job means none was ever
        // started.
        backgroundRefreshJob?.cancel(null)
    }

    /**
     * With a non-null errorMessages list the failure text is only appended for the caller to
     * report; otherwise it becomes the screen error unless an earlier one is set. A null result or
     * any other ApiResult subtype changes nothing.
     */
    fun handleInvitationsResult(result: ApiResult<*>?, errorMessages: MutableList<String>?) {
        if (result is Success<*>) {
            // The Success value must be a Pair of two lists with incoming first; any other shape
            // makes these casts throw ClassCastException.
            val pair = result.value as Pair<*, *>
            val incoming = pair.first as List<Any?>
            _incomingInvitations.value = incoming
            val outgoing = pair.second as List<Any?>
            _outgoingInvitations.value = outgoing
            return
        }
        if (result is ErrorResult) {
            var msg = result.exception.message
            // An exception without a message falls back to this fixed text, so the list or the
            // screen never receives null.
            if (msg == null) msg = "Failed to load invitations"
            if (errorMessages != null) {
                errorMessages.add(msg)
                return
            }
            val current = getErrorMessage()
            // Keeps the first error: if "Failed to load profile" is already shown and invitations
            // then fail, the profile message stays.
            setErrorMessage(current ?: msg)
        }
    }

    fun handleMfaMethodsResult(result: ApiResult<*>?, errorMessages: MutableList<String>?) {
        if (result is Success<*>) {
            // The success value must be a list, and it replaces the previous methods whole.
            val methods = result.value as List<Any?>
            _mfaMethods.value = methods
            return
        }
        if (result is ErrorResult) {
            var msg = result.exception.message
            if (msg == null) msg = "Failed to load MFA methods"
            if (errorMessages != null) {
                errorMessages.add(msg)
                return
            }
            val current = getErrorMessage()
            setErrorMessage(current ?: msg)
        }
    }

    fun handleSecurityResult(result: ApiResult<*>?, errorMessages: MutableList<String>?) {
        if (result is Success<*>) {
            val security = result.value as AccountSecurity
            _securityState.value = security
            return
        }
        if (result is ErrorResult) {
            var msg = result.exception.message
            if (msg == null) msg = "Failed to load security settings"
            if (errorMessages != null) {
                errorMessages.add(msg)
                return
            }
            val current = getErrorMessage()
            setErrorMessage(current ?: msg)
        }
    }

    fun clearMessages() {
        // Clears both kinds of message at once; use the setters directly to clear only one.
        setSuccessMessage(null)
        setErrorMessage(null)
    }

    fun getErrorMessage(): String? {
        return _errorMessage.value
    }

    fun getSuccessMessage(): String? {
        return _successMessage.value
    }

    fun isMfaEnabled(): Boolean {
        return _mfaEnabled.value
    }

    fun busy(): Boolean {
        return _isBusy.value
    }

    fun submitPasswordChange(
        action: String?,
        oldPassword: String?,
        onSuccess: () -> Unit
    ) {
        // Launches and returns immediately; onSuccess is handed to the coroutine rather than
        // called here, so it fires only if that coroutine invokes it.
        viewModelScope.launch(
            block = SubmitPasswordChangeCoroutine(this, action, oldPassword, onSuccess, null)
        )
    }

    fun loadAccountData() {
        // Unlike restartBackgroundRefresh, every call starts a new refresh without cancelling
        // earlier ones, so rapid calls can overlap.
        viewModelScope.launch { RefreshAccountDataSuspend(this@AccountSecurityViewModel) }
    }

    // Only one background refresh runs at a time; a new call replaces the running one
    fun restartBackgroundRefresh() {
        backgroundRefreshJob?.cancel(null)
        backgroundRefreshJob = viewModelScope.launch(block = BackgroundRefreshCoroutine(this, null))
    }

    fun refreshSecurity() {
        viewModelScope.launch(block = RefreshSecurityCoroutine(this, null))
    }

    fun setErrorMessage(message: String?) {
        _errorMessage.value = message
    }

    fun setSuccessMessage(message: String?) {
        _successMessage.value = message
    }

    companion object {
        @JvmStatic
        fun handleProfileResult(
            viewModel: AccountSecurityViewModel,
            result: ApiResult<*>?,
            errorMessages: MutableList<String>?
        ) {
            // Follows the same collect-or-show rule as the member handlers, but takes the view
            // model explicitly because it lives in the companion.
            if (result is Success<*>) {
                val profile = result.value as MeProfile
                viewModel._profileState.value = profile
                return
            }
            if (result is ErrorResult) {
                var msg = result.exception.message
                if (msg == null) msg = "Failed to load profile"
                if (errorMessages != null) {
                    errorMessages.add(msg)
                    return
                }
                val current = viewModel.getErrorMessage()
                viewModel.setErrorMessage(current ?: msg)
            }
        }

        @JvmStatic
        fun handleProfileContextResult(
            viewModel: AccountSecurityViewModel,
            result: ApiResult<*>?,
            errorMessages: MutableList<String>?
        ) {
            if (result is Success<*>) {
                val context = result.value as ProfileContextResponse
                viewModel._profileContextState.value = context
                return
            }
            if (result is ErrorResult) {
                var msg = result.exception.message
                if (msg == null) msg = "Failed to load profile context"
                if (errorMessages != null) {
                    errorMessages.add(msg)
                    return
                }
                val current = viewModel.getErrorMessage()
                viewModel.setErrorMessage(current ?: msg)
            }
        }

        // Shows the server's message (or the fallback when it is blank), then reloads the account
        @JvmStatic
        fun handleActionSuccess(
            viewModel: AccountSecurityViewModel,
            response: MessageResponse,
            onSuccess: () -> Unit,
            fallbackMessage: String
        ) {
            val message = response.message
            // Example: a message made only of spaces counts as blank, so fallbackMessage is shown
            // instead.
            viewModel.setSuccessMessage(if (!message.isBlank()) message else fallbackMessage)
            // Clearing the error keeps an earlier failure from showing next to the new success
            // message.
            viewModel.setErrorMessage(null)
            // The reload is only launched, so onSuccess below runs without waiting for fresh data.
            viewModel.viewModelScope.launch(block = ReloadAccountCoroutine(viewModel, null))
            onSuccess()
        }

        @JvmStatic
        fun setBusy(viewModel: AccountSecurityViewModel, busy: Boolean) {
            // Callers must pair setBusy(true) with setBusy(false); otherwise busy() stays true and
            // the password submit button stays disabled.
            viewModel._isBusy.value = busy
        }
    }
}
