/*
 * Fetches the account's team invitations and turns the HTTP outcome into an ApiResult. On success
 * it returns the pending invitations paired with the recent responses; otherwise it returns an
 * ErrorResult holding an ApiException.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun AccountRepository.loadInvitationsSuspend(): ApiResult<Pair<List<TeamInvitationDto>, List<TeamInvitationDto>>> = try {
    val response = accountApi.invitations()
    val body = response.body()
    val code = response.raw().code
    // Success needs a 2xx reply, a body and success=true. A 2xx reply that lacks any of these
    // still fails, carrying the body's error text or a fixed message along with the HTTP code.
    if (response.raw().isSuccessful && body != null && body.success) {
        Success(body.pendingInvitations to body.recentResponses)
    } else if (response.raw().isSuccessful) {
        ErrorResult(ApiException(code, body?.error ?: "Failed to load invitations", null))
    } else {
        val message = parseErrorMessage(response.errorBody()?.string()) ?: "Failed to load invitations"
        ErrorResult(ApiException(code, message, null))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(null, e.message ?: "Network error", null))
}
