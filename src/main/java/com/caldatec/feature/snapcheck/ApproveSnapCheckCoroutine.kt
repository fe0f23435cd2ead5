/*
 * Approves a snapcheck through the repository while the submitting flag is raised, then stores the
 * returned response and a success message, or an error text on failure.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckResponse

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SnapCheckViewModel.approveSnapCheckCoroutine(snapCheckId: Int) {
    setHasSubmitted(true)
    setError(null)
    when (val result = repository.approveSnapCheck(snapCheckId)) {
        is Success<SnapCheckResponse> -> {
            val res = result.value
            response.value = res
            message = "Snapcheck approved. Inventory will be updated."
        }
        is ErrorResult -> setError(result.exception.message ?: "Failed to approve snapcheck")
        else -> Unit
    }
    // Runs after every branch of the when, so the flag drops after success and error alike.
    setHasSubmitted(false)
}
