/*
 * Fetches the profile context through the account repository's API and returns it as an ApiResult,
 * never letting an exception escape.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.ProfileContextResponse

/**
 * Profile context retrieval inside the repository pipeline.
 *
 * Wraps the profile-context fetch and returns ApiResult payloads.
 */
internal class ProfileContextSuspend(
    private val repository: AccountRepository,
) {
    suspend operator fun invoke(): ApiResult<ProfileContextResponse> {
        return try {
            val response = repository.accountApi.getProfileContext()
            val body = response.body()
            // A 2xx status with a null body counts as a failure and takes the else branch with
            // that status code.
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                // The raw error text goes through the repository's parseErrorMessage. When that
                // yields null, the fixed message is used.
                ApiResult.ErrorResult(
                    ApiException(
                        code = response.code(),
                        message = repository.parseErrorMessage(
                            response.errorBody()?.string()
                        ) ?: "Failed to load profile context",
                    )
                )
            }
        } catch (e: Exception) {
            // Thrown failures pass no status code.
            ApiResult.ErrorResult(ApiException(message = e.message ?: "Network error"))
        }
    }
}
