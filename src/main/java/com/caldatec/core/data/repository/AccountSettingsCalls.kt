package com.caldatec.core.data.repository

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ActionResponse
import com.caldatec.core.network.api.EmptyBody
import com.caldatec.core.network.api.MeProfile
import com.caldatec.core.network.api.MfaManageResponse
import com.caldatec.core.network.api.MfaSetupMethodResponse
import com.caldatec.core.network.api.MfaVerifyResponse
import com.caldatec.core.network.api.ProfileContextResponse
import com.caldatec.core.network.api.SwitchProfileRequest
import com.caldatec.core.network.api.UpdateProfileRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// The account settings calls of AccountRepository (profile, security, MFA management,
// invitations, profile mode), under the names the use cases and view models call them.

/** The profile context (mode, businesses), as the account use cases call it. */
suspend fun AccountRepository.loadAccount(): ApiResult<ProfileContextResponse> = ProfileContextSuspend(this)()

suspend fun AccountRepository.getProfile(): ApiResult<MeProfile> = loadProfileSuspend()

suspend fun AccountRepository.loadInvitations() = loadInvitationsSuspend()

/** The invitations load, as the invitations reload names it. */
suspend fun LoadInvitationsSuspend(accountRepository: AccountRepository) = accountRepository.loadInvitationsSuspend()

/** Unlinks a sign-in provider; the answer carries no body. */
suspend fun AccountRepository.removeSocialMethod(provider: String): ApiResult<AccountMutation> = try {
    val response = removeSocialMethodCall(provider)
    if (response.isSuccessful) {
        Success(AccountMutation("Login method removed"))
    } else {
        ErrorResult(ApiException(response.code(), parseErrorMessage(response.errorBody()?.string()) ?: "Unable to remove login method"))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(message = e.message ?: "Network error"))
}

/** Switches the session to the personal profile; the stored business and store go (their headers would take the session back). */
suspend fun AccountRepository.switchToPersonalMode(): ApiResult<AccountMutation> =
    switchProfile(SwitchProfileRequest("personal")).also { if (it is Success) sessionManager.saveStoreIds(null, null) }

suspend fun AccountRepository.switchPersonal(): ApiResult<AccountMutation> = switchToPersonalMode()

/** Switches the session to one of the user's businesses. */
suspend fun AccountRepository.switchMerchant(merchantId: Int): ApiResult<AccountMutation> =
    switchProfile(SwitchProfileRequest("merchant", merchantId))

private suspend fun AccountRepository.switchProfile(request: SwitchProfileRequest): ApiResult<AccountMutation> = try {
    val response = accountApi.switchProfile(request)
    val body = response.body()
    if (response.isSuccessful && body != null && body.success) {
        Success(AccountMutation(body.message))
    } else {
        ErrorResult(ApiException(response.code(), parseErrorMessage(response.errorBody()?.string()) ?: "Unable to switch profile"))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(message = e.message ?: "Network error"))
}

suspend fun AccountRepository.reviewDuplicate(candidateId: Int): ApiResult<AccountMutation> = runActionBlock { reviewDuplicateCheck(candidateId) }

suspend fun AccountRepository.mergeDuplicate(candidateId: Int): ApiResult<AccountMutation> = runActionBlock { mergeDuplicateCall(candidateId) }

suspend fun AccountRepository.manageMfaMethod(action: String, method: String): ApiResult<MfaManageResponse> = mfaManageCall(action, method)

suspend fun AccountRepository.verifyMfaCode(userId: Int, challengeId: Int, code: String): ApiResult<MfaVerifyResponse> =
    VerifyMfaCode(this, userId, challengeId, code)()

/** Starts (no code: sends one to the phone or address) or completes (with the code) a method's setup. */
suspend fun AccountRepository.setupMfaMethod(
    method: String,
    phoneNumber: String? = null,
    emailAddress: String? = null,
    verificationCode: String? = null,
): ApiResult<MfaSetupMethodResponse> = MfaSetupMethodContinuation(this, method, phoneNumber, emailAddress, verificationCode).execute()

suspend fun AccountRepository.setLanguage(language: String): ApiResult<AccountMutation> = SetLanguageContinuation(this, language).execute()

suspend fun AccountRepository.acceptInvitation(invitationId: Int): ApiResult<AccountMutation> = runActionBlock { InvitationMutation(this, invitationId).send() }

suspend fun AccountRepository.declineInvitation(invitationId: Int, reason: String?): ApiResult<AccountMutation> =
    runActionBlock { DeclineInvitationContinuation(this, invitationId, reason).execute() }

/** The password change, as the security view model runs it. */
internal suspend fun AccountRepository.executeRequest(call: ChangePasswordContinuation): ApiResult<AccountMutation> = runActionBlock { call.execute() }

/** Logging out the other sessions, as the security view model runs it. */
suspend fun AccountRepository.executeRequest(call: RequestEmptyBody): ApiResult<AccountMutation> = runActionBlock { call.execute() }

/** The other sessions' logout as a call object (its suspend body is requestEmptyBody). */
class RequestEmptyBody(private val repository: AccountRepository, private val completion: Any?) {
    suspend fun execute(): Response<ActionResponse> = repository.requestEmptyBody()
}

/** Saves first name, last name and phone; run on the IO dispatcher by the profile screen. */
class UpdateProfileAction(
    private val repository: AccountRepository,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
) : suspend (CoroutineScope) -> ApiResult<MeProfile> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<MeProfile> = try {
        val response = repository.accountApi.updateProfile(UpdateProfileRequest(firstName, lastName, phone))
        val body = response.body()
        if (response.isSuccessful && body != null && body.success && body.profile != null) {
            Success(body.profile)
        } else if (response.isSuccessful) {
            ErrorResult(ApiException(response.code(), body?.error ?: "Unable to update profile"))
        } else {
            ErrorResult(ApiException(response.code(), repository.parseErrorMessage(response.errorBody()?.string()) ?: "Unable to update profile"))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}

/** AccountMutation as the action mapper builds it (its redirect under the name redirectMode). */
internal fun AccountMutation(message: String, requiresMfa: Boolean, redirectMode: String?) =
    AccountMutation(message = message, redirect = redirectMode, requiresMfa = requiresMfa)

/** AccountMutation as the language change builds it (requiresMfa first). */
internal fun AccountMutation(requiresMfa: Boolean, message: String, redirect: String?) =
    AccountMutation(message = message, redirect = redirect, requiresMfa = requiresMfa)

/** The security settings load as a coroutine block (run on the IO dispatcher by the refresh). */
class LoadSecuritySettings(private val repository: AccountRepository, private val completion: Any?) :
    suspend (CoroutineScope) -> ApiResult<com.caldatec.core.network.api.AccountSecurity> {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadSecuritySettings()
}

/** The MFA methods load as a coroutine block. */
class FetchAccountDataTask(private val repository: AccountRepository) :
    suspend (CoroutineScope) -> ApiResult<MfaMethodsData> {
    override suspend fun invoke(scope: CoroutineScope) = repository.fetchMfaMethods()
}

/** The profile load as a coroutine block. */
class FetchAccountDataCoroutine(private val repository: AccountRepository, private val completion: Any?) :
    suspend (CoroutineScope) -> ApiResult<MeProfile> {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadProfileSuspend()
}

/** An invitation to join a business, as the invitation loader names it. */
typealias TeamInvitationDto = com.caldatec.core.network.api.AccountInvitation

/** The user's MFA methods, as the methods fetcher names the list. */
typealias MfaMethodsData = List<com.caldatec.core.network.api.MfaMethodInfo>

/** The bootstrap repository as the business switch stores the chosen merchant in it. */
typealias MerchantContextRepository = BootstrapRepository

/** The password change as the security view model builds it (named arguments, no continuation). */
internal fun ChangePasswordContinuation(accountRepository: AccountRepository, currentPassword: String, newPassword: String, completion: Any?) =
    ChangePasswordContinuation(accountRepository, currentPassword, newPassword)

/** parseErrorMessage under the parameter name the security load passes. */
internal fun AccountRepository.parseErrorMessage(errorBody: String?, ignored: Unit = Unit): String? = parseErrorMessage(errorBody)
