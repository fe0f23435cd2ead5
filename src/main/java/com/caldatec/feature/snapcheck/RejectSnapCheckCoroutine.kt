/*
 * Rejects a snapcheck with a reason while the submitting flag is raised. It closes the reject
 * dialog first, then stores the response and a message, or an error.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckResponse

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SnapCheckViewModel.rejectSnapCheckCoroutine(snapCheckId: Int, safeReason: String) {
    setHasSubmitted(true)
    setError(null)
    setShowRejectDialog(false)
    // The reason is cut to its first 500 characters; shorter reasons pass unchanged.
    when (val result = repository.rejectSnapCheck(snapCheckId, safeReason.take(500))) {
        is Success<SnapCheckResponse> -> {
            val res = result.value
            response.value = res
            message = "Snapcheck rejected."
            // The typed reason is cleared only on success, so a failed rejection keeps it.
            rejectReason = ""
        }
        is ErrorResult -> setError(result.exception.message ?: "Failed to reject snapcheck")
        else -> Unit
    }
    setHasSubmitted(false)
}
