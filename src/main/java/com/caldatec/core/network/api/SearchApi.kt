package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The global search call (named api.SearchApi in DependencyFactory); scope is "public" or "merchant". */
interface SearchApi {
    @GET("search/")
    suspend fun search(
        @Query("q") query: String,
        @Query("scope") scope: String,
        @Query("types") types: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<GlobalSearchResponse>
}
