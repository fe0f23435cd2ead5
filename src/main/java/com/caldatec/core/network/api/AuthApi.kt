package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The sign-in calls (named api.AuthApi by DependencyFactory and the auth repository); paths
 * relative to .../api/v1/. The shell's call is the desktop sign-in approval; the auth part adds its
 * calls here.
 */
interface AuthApi {
    @POST("accounts/desktop-login/approve/")
    suspend fun desktopMobileAuthorize(@Body request: DesktopMobileAuthorizeRequest): Response<DesktopMobileAuthorizeResponse>
}
