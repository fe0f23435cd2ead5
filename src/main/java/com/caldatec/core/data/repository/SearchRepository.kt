package com.caldatec.core.data.repository

import api.SearchApi

/**
 * searchApi is public so that the globalSearch extension can reach it.
 */
class SearchRepository(
    val searchApi: SearchApi
) {
    /** globalSearch as the dashboard's search names it (limit per scope). */
    suspend fun search(query: String, limit: Int, includeMerchantScope: Boolean) =
        globalSearch(query, limit, includeMerchantScope)
}
