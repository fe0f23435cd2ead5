package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The account calls (named api.AccountApi by DependencyFactory and the account repository); paths
 * relative to .../api/v1/. The auth part's calls are the sign-in MFA steps (challenge code resend,
 * method setup, skip); the account part adds its calls here.
 */
interface AccountApi {
    @POST("accounts/login/mfa/send-code/")
    suspend fun sendMfaCode(@Body request: MfaSendCodeRequest): Response<MfaSendCodeResponse>

    @POST("accounts/login/mfa/verify/")
    suspend fun verifyMfa(@Body request: MfaVerifyRequest): Response<MfaVerifyResponse>

    /** The setup of one method: for the authenticator its secret, otpauth URI and QR data. */
    @GET("accounts/mfa/setup/{method}/")
    suspend fun mfaSetup(@Path("method") method: String): Response<MfaSetupMethodResponse>

    /** Without a code sends one to the new phone or address; with the code turns the method on. */
    @POST("accounts/mfa/setup/{method}/")
    suspend fun completeMfaSetup(@Path("method") method: String, @Body request: MfaSetupMethodRequest): Response<MfaSetupMethodResponse>

    /** {"action": "skip"}: skips setup for now (and completes a sign-in that waited on it). */
    @POST("accounts/mfa/setup/")
    suspend fun mfaSetupAction(@Body request: MfaSetupActionRequest): Response<MfaSetupMethodResponse>

    @POST("accounts/mfa/devices/enroll/")
    suspend fun enrollMfaDevice(@Body request: MfaEnrollDeviceRequest): Response<MfaSetupMethodResponse>

    // ---- the account part's calls: profile, security, MFA management, invitations ----

    @GET("accounts/profile/")
    suspend fun profile(): Response<MeProfileResponse>

    /** {"first_name", "last_name", "phone"}: the saved profile. */
    @POST("accounts/profile/")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<MeProfileResponse>

    /** Personal or merchant mode and the businesses the user may switch to. */
    @GET("accounts/profile/context/")
    suspend fun getProfileContext(): Response<ProfileContextResponse>

    /** {"mode": "personal"} or {"mode": "merchant", "merchant_id"}: switches the session's context. */
    @POST("accounts/profile/switch/")
    suspend fun switchProfile(@Body request: SwitchProfileRequest): Response<SwitchProfileResponse>

    /** The bootstrap of the context the session now holds (read after a context switch). */
    @GET("bootstrap/")
    suspend fun getActiveBootstrap(): Response<BootstrapResponse>

    @POST("accounts/profile/language/")
    suspend fun setLanguage(@Body request: SetLanguageRequest): Response<SetLanguageResponse>

    @GET("accounts/security/")
    suspend fun getSecurity(): Response<SecurityResponse>

    @POST("accounts/security/password/")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ActionResponse>

    /** Ends every other session of the user. */
    @POST("accounts/security/sessions/logout-others/")
    suspend fun requestEmpty(@Body body: EmptyBody): Response<ActionResponse>

    /** Unlinks a social sign-in provider ("google", "facebook"). */
    @POST("accounts/security/social/remove/")
    suspend fun removeSocialMethod(@Body request: RemoveSocialMethodRequest): Response<Unit>

    /** Marks a possible duplicate account as reviewed (not the same person). */
    @POST("accounts/security/duplicates/review/")
    suspend fun reviewDuplicate(@Body request: ReviewDuplicateRequest): Response<ActionResponse>

    /** Merges a duplicate account into this one. */
    @POST("accounts/security/duplicates/merge/")
    suspend fun mergeDuplicate(@Body request: MergeDuplicateRequest): Response<ActionResponse>

    @GET("accounts/mfa/methods/")
    suspend fun getMfaMethods(): Response<MfaMethodsResponse>

    /** {"action": "set_primary" | "disable" | "regenerate_backup", "method"}. */
    @POST("accounts/mfa/manage/")
    suspend fun manageMfa(@Body request: MfaManageRequest): Response<MfaManageResponse>

    /** Pending invitations to join a business and the recent answers. */
    @GET("accounts/invitations/")
    suspend fun invitations(): Response<InvitationsResponse>

    /** Accepts an invitation. */
    @POST("accounts/invitations/accept/")
    suspend fun mutateInvitation(@Body request: InvitationMutationRequest): Response<ActionResponse>

    /** Declines an invitation, with an optional reason. */
    @POST("accounts/invitations/decline/")
    suspend fun declineInvitation(@Body request: DeclineInvitationRequest): Response<ActionResponse>
}
