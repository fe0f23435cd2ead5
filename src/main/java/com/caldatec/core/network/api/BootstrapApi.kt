package com.caldatec.core.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The bootstrap call (named api.AssistantApi where DependencyFactory and BootstrapRepository use it); path relative to .../api/v1/. */
interface BootstrapApi {
    /** sections: comma-joined section names, or null for every section. */
    @GET("bootstrap/")
    suspend fun getBootstrap(@Query("sections") sections: String?): Response<BootstrapResponse>
}
