/*
 * Sends a user's MFA code for one challenge to the account API. The verify response is returned
 * only when the HTTP status is 2xx and the body also reports success. Every other reply becomes an
 * ErrorResult carrying the HTTP code.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MfaVerifyRequest
import com.caldatec.core.network.api.MfaVerifyResponse

class VerifyMfaCode(
    private val repository: AccountRepository,
    private val userId: Int,
    private val challengeId: Int,
    private val code: String
) {
    suspend operator fun invoke(): Result<MfaVerifyResponse> {
        return try {
            val response = repository.accountApi.verifyMfa(
                MfaVerifyRequest(
                    userId = userId,
                    challengeId = challengeId,
                    code = code
                )
            )
            val body = response.body()
            val raw = response.raw()
            // The comparison with true means a null body or a null success flag counts as a
            // failure.
            if (raw.isSuccessful && body?.success == true) {
                Success(body)
            } else {
                val errorBody = response.errorBody()?.string()
                // The message source depends on which check failed. A non-2xx status has its error
                // body parsed by the repository, while a 2xx without success uses the body's error
                // field. Both fall back to "Invalid verification code".
                val message = if (!raw.isSuccessful) {
                    repository.parseErrorMessage(errorBody) ?: "Invalid verification code"
                } else {
                    body?.error ?: "Invalid verification code"
                }
                // When the status was 2xx but the body reported no success, the exception carries
                // a success code such as 200.
                ErrorResult(ApiException(response.code(), message))
            }
        } catch (exception: Exception) {
            ErrorResult(ApiException(message = exception.message ?: "Network error"))
        }
    }
}
