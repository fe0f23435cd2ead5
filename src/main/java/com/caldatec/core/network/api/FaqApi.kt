package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The UI schema calls of the dev tools (also named api.FaqApi). */
interface FaqApi {
    @GET("ui-schemas/")
    suspend fun listUiSchemas(): Response<UiSchemaListResponse>

    @GET("ui-schemas/{code}/")
    suspend fun getUiSchema(@Path("code") code: String): Response<UiSchemaDetailResponse>
}

/** One schema of the list, as the list loader names it. */
typealias UiSchemaListItem = UiSchemaSummary
