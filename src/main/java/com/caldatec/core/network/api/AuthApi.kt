package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The sign-in calls (named api.AuthApi by DependencyFactory and the auth repository); paths
 * relative to .../api/v1/. The shell's call is the desktop sign-in approval; the auth part adds its
 * calls here.
 */
interface AuthApi {
    @POST("accounts/desktop-login/approve/")
    suspend fun desktopMobileAuthorize(@Body request: DesktopMobileAuthorizeRequest): Response<DesktopMobileAuthorizeResponse>

    @POST("accounts/login/")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @POST("accounts/register/")
    suspend fun register(@Body request: RegisterRequest): Response<RegisterResponse>

    @GET("accounts/login/options/")
    suspend fun getLoginOptions(): Response<LoginOptionsResponse>

    @POST("accounts/login/google/")
    suspend fun googleLogin(@Body request: GoogleLoginRequest): Response<LoginResponse>

    @GET("accounts/login/google/browser/")
    suspend fun googleBrowserStart(): Response<GoogleBrowserStartResponse>

    @POST("accounts/login/google/browser/exchange/")
    suspend fun googleBrowserExchange(@Body request: GoogleBrowserExchangeRequest): Response<LoginResponse>

    @POST("accounts/password-reset/")
    suspend fun sendPasswordReset(@Body request: PasswordResetRequest): Response<PasswordResetResponse>

    @POST("accounts/login/mfa/verify/")
    suspend fun verifyMfa(@Body request: MfaVerifyRequest): Response<MfaVerifyResponse>
}
