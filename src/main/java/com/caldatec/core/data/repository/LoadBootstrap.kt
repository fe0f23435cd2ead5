/*
 * Returns the bootstrap response from the cache when it passes isCachedFor and
 * hasRequestedSections, and otherwise refreshes it while holding the repository's mutex. The cache
 * is checked once without the lock and again inside it, so callers that queue on the lock may
 * reuse a fresh result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.BootstrapResponse
import kotlinx.coroutines.sync.withLock

internal suspend fun BootstrapRepository.loadBootstrap(
    sections: List<String>?,
    forceRefresh: Boolean,
): ApiResult<BootstrapResponse> {
    // Section names are trimmed and blanks dropped, and a list that ends up empty becomes null, so
    // [" ", ""] is handled like passing no sections.
    val normalizedSections = sections?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { kotlin.collections.s_2.v(it) }?.takeIf { it.isNotEmpty() }
    if (!forceRefresh) {
        loadCachedResponse()?.takeIf { isCachedFor(it) && hasRequestedSections(it, normalizedSections) }?.let { return Success(it) }
    }
    return mutex.withLock {
        // Another caller may have filled the cache while this one waited for the lock.
        if (!forceRefresh) {
            loadCachedResponse()?.takeIf { isCachedFor(it) && hasRequestedSections(it, normalizedSections) }?.let { return@withLock Success(it) }
        }
        val currentCache = loadCachedResponse()
        // With no cache at all, a request for particular sections is widened to a full refresh
        // with sections null.
        if (normalizedSections != null && currentCache == null) {
            refreshBootstrap(sections = null, currentCache = null)
        } else {
            refreshBootstrap(sections = normalizedSections, currentCache = currentCache)
        }
    }
}
