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
}
