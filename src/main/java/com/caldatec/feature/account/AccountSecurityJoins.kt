package com.caldatec.feature.account

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.MessageResponse
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.ChangePasswordContinuation
import com.caldatec.core.data.repository.RequestEmptyBody
import com.caldatec.core.data.repository.loadInvitationsSuspend
import com.caldatec.core.data.repository.loadMfaSetupSuspend
import com.caldatec.core.domain.usecase.account.AccountRepositoryHolder
import com.caldatec.core.domain.usecase.account.AccountRepositoryWrapper
import com.caldatec.core.domain.usecase.account.LoadAccountUseCase
import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.network.api.MeProfile
import com.caldatec.core.network.api.MfaManageResponse
import com.caldatec.core.network.api.MfaMethodInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldatec.core.data.repository.acceptInvitation as acceptInvitationCall
import com.caldatec.core.data.repository.declineInvitation as declineInvitationCall
import com.caldatec.core.data.repository.executeRequest as executeRequestCall
import com.caldatec.core.data.repository.getProfile as getProfileCall
import com.caldatec.core.data.repository.loadAccount as loadAccountCall
import com.caldatec.core.data.repository.mergeDuplicate as mergeDuplicateCall
import com.caldatec.core.data.repository.removeSocialMethod as removeSocialMethodCall
import com.caldatec.core.data.repository.reviewDuplicate as reviewDuplicateCall
import com.caldatec.core.data.repository.setLanguage as setLanguageCall
import com.caldatec.core.data.repository.setupMfaMethod as setupMfaMethodCall
import com.caldatec.core.data.repository.switchMerchant as switchMerchantCall
import com.caldatec.core.data.repository.switchToPersonalMode as switchToPersonalModeCall
import com.caldatec.core.data.repository.verifyMfaCode as verifyMfaCodeCall
import com.caldatec.core.data.repository.manageMfaMethod as manageMfaMethodCall

// Names the account settings pieces use for the security view model (AccountSecurityViewModel,
// ProviderFactory case 0), its use cases and the account repository's calls.

/** The security view model, as the MFA manage coroutine names it. */
typealias SecurityViewModel = AccountSecurityViewModel

/** The MFA manager's authenticator card click (SecuritySettingsCardContent), the same action as the setup's. */
typealias ConfigureAuthenticatorClick = ChooseAuthenticatorAction

// ---- the use cases (R8-merged holders of the account repository) -------------------------

/** The use case's repository, as the loaders name it. */
val AccountRepositoryWrapper.repository: AccountRepository get() = accountRepository
val AccountRepositoryHolder.repository: AccountRepository get() = accountRepository
val LoadAccountUseCase.repository: AccountRepository get() = accountRepository

suspend fun AccountRepositoryHolder.loadAccount() = withContext(Dispatchers.IO) { accountRepository.loadAccountCall() }

suspend fun AccountRepositoryHolder.switchToBusiness(merchantId: Int) = accountRepository.switchMerchantCall(merchantId)

suspend fun AccountRepositoryHolder.manageMfaMethod(action: String, method: String) = accountRepository.manageMfaMethodCall(action, method)

/** Accepting an invitation. */
suspend operator fun AccountRepositoryWrapper.invoke(invitationId: Int) = accountRepository.acceptInvitationCall(invitationId)

/** Merging a duplicate account. */
suspend fun LoadAccountUseCase.execute(candidateId: Int) = accountRepository.mergeDuplicateCall(candidateId)

// ---- the repository calls, as the account pieces call them (members in the tree) ----------

suspend fun AccountRepository.getProfile() = getProfileCall()

suspend fun AccountRepository.removeSocialMethod(provider: String) = removeSocialMethodCall(provider)

suspend fun AccountRepository.switchToPersonalMode() = switchToPersonalModeCall()

suspend fun AccountRepository.reviewDuplicate(candidateId: Int) = reviewDuplicateCall(candidateId)

suspend fun AccountRepository.setLanguage(language: String) = setLanguageCall(language)

suspend fun AccountRepository.verifyMfaCode(userId: Int, challengeId: Int, code: String) = verifyMfaCodeCall(userId, challengeId, code)

suspend fun AccountRepository.setupMfaMethod(
    method: String,
    phoneNumber: String? = null,
    emailAddress: String? = null,
    verificationCode: String? = null,
) = setupMfaMethodCall(method, phoneNumber, emailAddress, verificationCode)

internal suspend fun AccountRepository.executeRequest(call: ChangePasswordContinuation) = executeRequestCall(call)

suspend fun AccountRepository.executeRequest(call: RequestEmptyBody) = executeRequestCall(call)

/** The invitations load, as the refresh names it. */
suspend fun loadProfileSuspend(repository: AccountRepository) = repository.loadInvitationsSuspend()

/** The backup codes of a manage answer, as the manage coroutine reads them. */
val MfaManageResponse.backup_codes: List<String> get() = backupCodes

/** A method's key, as the disable action names it. */
val MfaMethodInfo.id: String get() = method

// ---- view model state under the names the pieces read --------------------------------------

val AccountSecurityViewModel.busy: Boolean get() = _isBusy.value

fun AccountSecurityViewModel.isBusy(): Boolean = _isBusy.value

fun AccountSecurityViewModel.isSaving(): Boolean = _isBusy.value

fun AccountSecurityViewModel.isProcessing(): Boolean = _isBusy.value

/** The refresh's in-progress flag (the busy flag). */
val AccountSecurityViewModel.loading get() = _isBusy

val AccountSecurityViewModel.processingState get() = _isBusy

fun AccountSecurityViewModel.setProcessing(processing: Boolean) = AccountSecurityViewModel.setBusy(this, processing)

fun AccountSecurityViewModel.setBusy(busy: Boolean) = AccountSecurityViewModel.setBusy(this, busy)

fun AccountSecurityViewModel.setLoading(loading: Boolean) = AccountSecurityViewModel.setBusy(this, loading)

val AccountSecurityViewModel.errorMessage: String? get() = _errorMessage.value

val AccountSecurityViewModel.successMessage: String? get() = _successMessage.value

fun AccountSecurityViewModel.errorMessage(): String? = _errorMessage.value

fun AccountSecurityViewModel.successMessage(): String? = _successMessage.value

fun AccountSecurityViewModel.showError(message: String?) = setErrorMessage(message)

val AccountSecurityViewModel.profileState get() = _profileState

/** The pending invitations. */
@Suppress("UNCHECKED_CAST")
val AccountSecurityViewModel.invitations: List<AccountInvitation> get() = _incomingInvitations.value as List<AccountInvitation>

/** The recent invitation answers. */
@Suppress("UNCHECKED_CAST")
val AccountSecurityViewModel.history: List<AccountInvitation> get() = _outgoingInvitations.value as List<AccountInvitation>

/** The invitation list itself, as the list content reads it. */
val List<AccountInvitation>.value: List<AccountInvitation> get() = this

/** The MFA methods. */
val AccountSecurityViewModel.mfaMethods: State<List<MfaMethodInfo>>
    get() = ReadState { _mfaMethods.value.filterIsInstance<MfaMethodInfo>() }

/** A read-only state over a snapshot read. */
class ReadState<T>(private val read: () -> T) : State<T> {
    override val value: T get() = read()
}

// ---- the use cases under the names the pieces give them -----------------------------------

val AccountSecurityViewModel.accountRepositoryHolder get() = loadAccountUseCase
val AccountSecurityViewModel.accountRepositoryWrapper get() = accountRepository
val AccountSecurityViewModel.mfaRepositoryWrapper get() = sessionsUseCase
val AccountSecurityViewModel.accountUseCase get() = profileContextUseCase
val AccountSecurityViewModel.switchToPersonalModeUseCase get() = updateProfileUseCase
val AccountSecurityViewModel.removeSocialMethodUseCase get() = revokeOtherSessionsUseCase
val AccountSecurityViewModel.securitySettingsUseCase get() = securityUseCase
val AccountSecurityViewModel.accountDataUseCase get() = repository
val AccountSecurityViewModel.getProfileUseCase get() = repository

// ---- results -------------------------------------------------------------------------------

fun AccountSecurityViewModel.handleProfileResult(result: Any?, errors: MutableList<String>?) =
    AccountSecurityViewModel.handleProfileResult(this, result as ApiResult<*>?, errors)

fun AccountSecurityViewModel.handleProfileContextResult(result: Any?, errors: MutableList<String>?) =
    AccountSecurityViewModel.handleProfileContextResult(this, result as ApiResult<*>?, errors)

fun AccountSecurityViewModel.handleSecurityResult(result: Any?, errors: MutableList<String>?) =
    handleSecurityResult(result as ApiResult<*>?, errors)

fun AccountSecurityViewModel.handleInvitations(result: Any?, invitationsAccepted: MutableList<String>?) =
    handleInvitationsResult(result as ApiResult<*>?, invitationsAccepted)

fun AccountSecurityViewModel.handleMfaMethods(result: Any?, errors: MutableList<String>?) =
    handleMfaMethodsResult(result as ApiResult<*>?, errors)

/** A successful account action: its message (or the fallback), then a reload. */
fun AccountSecurityViewModel.handleSuccessAction(mutation: AccountMutation, onSuccess: (() -> Unit)?, message: String) =
    AccountSecurityViewModel.handleActionSuccess(this, MessageResponse(mutation.message), { onSuccess?.invoke() }, message)

@JvmName("handleSuccessActionData")
fun AccountSecurityViewModel.handleSuccessAction(data: Any, onSuccess: (() -> Unit)?, fallback: String) =
    handleSuccessAction(data as AccountMutation, onSuccess, fallback)

@JvmName("handleSuccessActionMutation")
fun AccountSecurityViewModel.handleSuccessAction(mutation: Any?, onSuccess: (() -> Unit)?, successMessage: String) =
    handleSuccessAction(mutation as AccountMutation, onSuccess, successMessage)

fun AccountSecurityViewModel.applyMutation(mutation: AccountMutation, onSuccess: () -> Unit, message: String) =
    handleSuccessAction(mutation, onSuccess, message)

// ---- the loads -----------------------------------------------------------------------------

/** The profile load of the refresh. */
suspend fun LoadAccountDataCoroutine(viewModel: AccountSecurityViewModel): ApiResult<MeProfile> =
    withContext(Dispatchers.IO) { viewModel.accountDataUseCase.repository.getProfileCall() }

/** Reloads everything (the view model's start and the reload after an action). */
fun ReloadAccountCoroutine(viewModel: AccountSecurityViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { RefreshAccountDataSuspend(viewModel) }

fun BackgroundRefreshCoroutine(viewModel: AccountSecurityViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { RefreshAccountDataSuspend(viewModel) }

/** Security settings and MFA methods again. */
fun RefreshSecurityCoroutine(viewModel: AccountSecurityViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.loadAccountContinuation() }

fun AccountSecurityViewModel.refresh() = loadAccountData()

fun AccountSecurityViewModel.reloadData() = loadAccountData()

/** The personal profile row: switches to personal mode. */
suspend fun AccountSecurityViewModel.refresh(onSuccess: () -> Unit) = switchToPersonalModeCoroutine(this, onSuccess)

// ---- actions -------------------------------------------------------------------------------

/** Starts a method's setup: loads the authenticator secret, or nothing for SMS and e-mail. */
fun AccountSecurityViewModel.loadMfaSetup(method: String) {
    mfaSetupMethod.value = method
    mfaSetupResponse.value = null
    backupCodes.value = emptyList()
    viewModelScope.launch {
        setProcessing(true)
        when (val result = withContext(Dispatchers.IO) { loadAccountUseCase.accountRepository.loadMfaSetupSuspend(method) }) {
            is Success -> mfaSetupResponse.value = result.data
            is ErrorResult -> setErrorMessage(result.exception.message)
            else -> Unit
        }
        setProcessing(false)
    }
}

/** Sends a code to the new phone or address of an SMS or e-mail method. */
fun AccountSecurityViewModel.launchRequest(method: String, contact: String) {
    mfaSetupMethod.value = method
    startMfaEnrollment(method, contact.trim(), null)
}

/** Enrols with the code (sent, or from the authenticator app). */
fun AccountSecurityViewModel.verifyMfaCode(
    method: String? = null,
    challengeId: Int? = null,
    code: String,
    onSuccess: () -> Unit,
) {
    val target = method ?: mfaSetupMethod.value ?: "authenticator"
    startMfaEnrollment(target, null, code, onSuccess)
}

/** The same verification as a static call with a $default mask (bit 1: challengeId). */
fun AccountSecurityViewModel.Companion.verifyMfaCode(
    viewModel: AccountSecurityViewModel,
    method: String?,
    challengeId: Int?,
    code: String,
    onSuccess: () -> Unit,
    mask: Int,
) = viewModel.verifyMfaCode(method, if (mask and 2 != 0) null else challengeId, code, onSuccess)

/** The authenticator setup's code. */
fun AccountSecurityViewModel.verifySetup(code: String, onSuccess: () -> Unit) =
    verifyMfaCode("authenticator", null, code, onSuccess)

fun MfaEnrollmentCoroutine(
    viewModel: AccountSecurityViewModel,
    method: String,
    contact: String?,
    code: String?,
    onDone: () -> Unit,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = { SetupMfaCoroutine(viewModel, method, contact ?: "", code ?: "", onDone) }

/** The default callback of startMfaEnrollment. */
object DefaultCallbacks {
    val onMfaEnrollmentDone: () -> Unit = {}
}

/** An MFA manage action (set_primary, disable, regenerate_backup), as submitPasswordChange launches it. */
fun SubmitPasswordChangeCoroutine(
    viewModel: AccountSecurityViewModel,
    action: String?,
    method: String?,
    onSuccess: () -> Unit,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = { viewModel.ManageMfaMethod(action ?: "", method ?: "", onSuccess) }

fun AccountSecurityViewModel.verifyCode(action: String, method: String, onSuccess: () -> Unit) = ManageMfaMethod(action, method, onSuccess)

fun AccountSecurityViewModel.updateMfaMethod(action: String, method: String, onSuccess: () -> Unit) = ManageMfaMethod(action, method, onSuccess)

fun AccountSecurityViewModel.setPrimaryMfaMethod(method: String) = ManageMfaMethod("set_primary", method) {}

fun AccountSecurityViewModel.disableMfaMethod(method: String) = ManageMfaMethod("disable", method) {}

fun AccountSecurityViewModel.disableMethod(method: String) = ManageMfaMethod("disable", method) {}

fun AccountSecurityViewModel.regenerateBackupCodes() = submitPasswordChange(action = "regenerate_backup", oldPassword = null) {}

fun AccountSecurityViewModel.changePassword(currentPassword: String, newPassword: String, confirmPassword: String, onSuccess: () -> Unit) {
    viewModelScope.launch { changePasswordSuspendAction(this@changePassword, currentPassword, newPassword, confirmPassword, onSuccess) }
}

/** Declines an invitation with a reason. */
fun AccountSecurityViewModel.rejectInvitation(invitationId: Int, reason: String?, onSuccess: () -> Unit) {
    viewModelScope.launch {
        setBusy(true)
        when (val result = declineInvitationUseCase.accountRepository.declineInvitationCall(invitationId, reason)) {
            is Success -> handleSuccessAction(result.data, onSuccess, "Invitation declined")
            is ErrorResult -> setErrorMessage(result.exception.message)
            else -> Unit
        }
        setBusy(false)
    }
}

fun AccountSecurityViewModel.removeLoginMethod(provider: String, onSuccess: () -> Unit) {
    viewModelScope.launch { loginWithProviderContinuation(provider, onSuccess) }
}

fun AccountSecurityViewModel.switchToBusinessAccount(merchantId: Int, onSuccess: () -> Unit) {
    viewModelScope.launch { switchToBusinessCoroutine(this@switchToBusinessAccount, merchantId, onSuccess) }
}

fun AccountSecurityViewModel.changeLanguage(language: com.caldatec.core.network.api.LanguageInfo, error: () -> Unit) {
    viewModelScope.launch { updateLanguageSuspend(language.code, error) }
}

/** Logs the other sessions out. */
fun AccountSecurityViewModel.logout(error: () -> Unit) {
    viewModelScope.launch(block = LogoutAllSessionsCoroutine(this, error))
}

/** Merges a possible duplicate account into this one. */
fun AccountSecurityViewModel.mergePresenceProfileInto(sourcePresenceId: Int) {
    viewModelScope.launch { MergeAccountsCoroutine(this@mergePresenceProfileInto, sourcePresenceId) {}.run() }
}

/** A duplicate candidate's id, as the merge section names it. */
val com.caldatec.core.network.api.DuplicateCandidate.presenceProfileId: Int get() = id

@get:JvmName("busyState")
val AccountSecurityViewModel.isBusy: Boolean get() = _isBusy.value
