/*
 * Loads the account profile and returns it as an ApiResult. Non-2xx replies, unsuccessful bodies
 * and thrown exceptions all become an ErrorResult with an ApiException.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MeProfile

internal suspend fun AccountRepository.loadProfileSuspend(): ApiResult<MeProfile> = try {
    val response = accountApi.profile()
    val body = response.body()
    val code = response.raw().code
    // Success also requires a non-null profile, so a 2xx reply with success=true but no profile
    // goes to the error branch.
    if (response.raw().isSuccessful && body != null && body.success && body.profile != null) {
        Success(body.profile)
    } else if (response.raw().isSuccessful) {
        ErrorResult(ApiException(code, body?.error ?: "Failed to load profile", null))
    } else {
        val message = parseErrorMessage(response.errorBody()?.string()) ?: "Failed to load profile"
        ErrorResult(ApiException(code, message, null))
    }
} catch (e: Exception) {
    ErrorResult(ApiException(null, e.message ?: "Network error", null))
}
