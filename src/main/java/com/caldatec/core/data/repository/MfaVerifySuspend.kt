/*
 * Verifies one MFA code against a user and challenge, and on success stores the returned token and
 * expiry through the repository's session manager before reporting success. Every failure, whether
 * from HTTP or thrown, comes back as an ApiResult.ErrorResult rather than an exception.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.MfaVerifyRequest
import com.caldatec.core.network.api.MfaVerifyResponse

/**
 * MFA verification call inside the repository pipeline.
 *
 * This repository call verifies an MFA challenge using userId and challengeId, persists session on success, and maps API failures
 * into standardized ApiResult error payloads.
 */
internal class MfaVerifySuspend(
    private val repository: BiometricLoginRepository,
    private val userId: Int,
    private val challengeId: Int,
    private val code: String,
) {
    suspend operator fun invoke(): ApiResult<MfaVerifyResponse> {
        return try {
            val response = repository.authApi.verifyMfa(
                MfaVerifyRequest(userId, challengeId, code),
            )
            val body = response.body()
            // All three checks must hold. A 2xx status whose body is null or has success false
            // still goes to the error branch and keeps that status code.
            if (response.isSuccessful && body != null && body.success) {
                // The token is saved before Success is built, so if saving throws, the outer catch
                // reports it as an error with no status code.
                repository.sessionManager.saveAuthToken(body.token, body.expiresAt)
                ApiResult.Success(body)
            } else {
                val errorMessage = if (response.isSuccessful) {
                    body?.f ?: "MFA verification failed"
                } else {
                    val errorBody = response.errorBody()?.string()
                    (if (errorBody.isNullOrBlank()) {
                        null
                    } else {
                        try {
                            // The error body is parsed as an MfaVerifyResponse and its declared
                            // field named error is read by reflection. A null parse, a missing
                            // field or a non-string value all give null, and null falls back to
                            // the fixed message, as a blank body does.
                            val parsed = repository.moshi.adapter(
                                MfaVerifyResponse::class.java,
                            ).fromJson(errorBody)
                            MfaVerifyResponse::class.java.getDeclaredField("error")
                                .apply { isAccessible = true }
                                .get(parsed) as? String
                        } catch (_: Exception) {
                            null
                        }
                    }) ?: "MFA verification failed"
                }
                ApiResult.ErrorResult(
                    ApiException(code = response.code(), message = errorMessage),
                )
            }
        } catch (e: Exception) {
            // Reached for network failures and for anything else thrown above. The code stays null
            // because no HTTP status is known.
            ApiResult.ErrorResult(ApiException(code = null, message = e.message ?: "Network error"))
        }
    }
}
