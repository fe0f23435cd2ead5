/*
 * Fetches login options from the auth API and turns the HTTP response into Success or ErrorResult.
 * No exception escapes fetch, because any thrown during the call becomes a network error result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.LoginOptionsResponse
import kotlinx.coroutines.CoroutineScope

class LoginOptionsFetcher(
    private val repository: BiometricLoginRepository
) : suspend (CoroutineScope) -> ApiResult<LoginOptionsResponse> {
    /**
     * The scope argument is ignored, so invoking the object just runs fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch(): ApiResult<LoginOptionsResponse> = try {
        val response = repository.authApi.getLoginOptions()
        val code = response.code()
        val body = response.body()

        when {
            response.isSuccessful && body != null && body.success -> {
                Success(body)
            }
            // A 2xx reply with a missing body or success false ends up here, and uses the body's
            // error text when there is one.
            response.isSuccessful -> {
                val msg = body?.error ?: "Failed to load login options"
                ErrorResult(ApiException(code, msg))
            }
            else -> {
                ErrorResult(ApiException(code, "Failed to load login options"))
            }
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
