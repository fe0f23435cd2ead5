package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The release calls (named LocaleApi by AppReleaseRepository and DependencyFactory); path relative to .../api/v1/. */
interface LocaleApi {
    @GET("releases/android/update/")
    suspend fun getAndroidUpdate(
        @Query("current_version") currentVersion: String,
        @Query("channel") channel: String,
    ): Response<AndroidUpdateManifestResponse>
}
