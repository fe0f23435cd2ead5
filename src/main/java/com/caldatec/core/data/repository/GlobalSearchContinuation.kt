/*
 * Extends SearchRepository with a search that queries the public scope and, optionally, the
 * merchant scope. It merges both lists, keeps one entry per entity and orders the results by
 * score. If either scope fails, the whole call returns an ErrorResult and drops any results
 * already gathered.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.GlobalSearchResultDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Execute a global search over the public scope and, if requested, the merchant scope.
 *
 * - Returns an empty list for short queries (<2 characters after trimming).
 * - Deduplicates by `entityType + entityId`, keeping the highest score.
 */
suspend fun SearchRepository.globalSearch(
    query: String,
    limitPerScope: Int,
    includeMerchantScope: Boolean
) = withContext(Dispatchers.IO) {
    val normalizedQuery = query.trim()
    // For example, " a " trims to "a" with length 1, so no request is sent.
    if (normalizedQuery.length < 2) {
        return@withContext Success(emptyList<GlobalSearchResultDto>())
    }
    try {
        val aggregated = mutableListOf<GlobalSearchResultDto>()

        val publicResponse = searchApi.search(normalizedQuery, "public", null, limitPerScope, 0)
        if (!publicResponse.isSuccessful) {
            return@withContext ErrorResult(ApiException(publicResponse.code(), "Failed to search storefronts"))
        }
        // A missing body or results list adds nothing instead of failing.
        aggregated += publicResponse.body()?.results.orEmpty()

        if (includeMerchantScope) {
            val merchantResponse = searchApi.search(normalizedQuery, "merchant", null, limitPerScope, 0)
            if (!merchantResponse.isSuccessful) {
                return@withContext ErrorResult(ApiException(merchantResponse.code(), "Failed to search merchant records"))
            }
            aggregated += merchantResponse.body()?.results.orEmpty()
        }

        // When the same entity appears twice, with public score 0.4 and merchant score 0.9, the
        // 0.9 copy is kept; on equal scores maxByOrNull keeps the first one, which is the public
        // copy. Ties in the final order are broken by entityType and then entityId.
        val dedup = aggregated
            .groupBy { Pair(it.entityType, it.entityId) }
            .mapNotNull { (_, values) -> values.maxByOrNull { it.score } }
            .sortedWith(
                compareByDescending<GlobalSearchResultDto> { it.score }
                    .thenBy { it.entityType }
                    .thenBy { it.entityId }
            )

        Success(dedup)
    } catch (e: Exception) {
        ErrorResult(ApiException(statusCode = null, message = e.message ?: "Network error"))
    }
}
