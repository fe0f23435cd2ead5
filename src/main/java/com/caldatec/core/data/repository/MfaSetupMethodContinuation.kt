/*
 * Completes MFA setup for the given method, sending the optional phone, email and code, and
 * reports the outcome as a Result. Only a successful status whose body has success set to true
 * counts as success. The repository applies that body before Success is returned, so its state
 * changes only on full success.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.MfaSetupMethodRequest
import com.caldatec.core.network.api.MfaSetupMethodResponse

class MfaSetupMethodContinuation(
    private val accountRepository: AccountRepository,
    private val method: String,
    private val phone: String?,
    private val email: String?,
    private val code: String?,
) {
    suspend fun execute(): Result<MfaSetupMethodResponse> = try {
        val response = accountRepository.accountApi.completeMfaSetup(
            method = method,
            request = MfaSetupMethodRequest(phone = phone, email = email, code = code),
        )
        val body = response.body()
        val httpStatus = response.code()
        if (response.isSuccessful && body?.success == true) {
            accountRepository.applyMfaSetupResponse(body)
            Success(body)
        } else {
            // On a 2xx reply the message is the body's error, otherwise it is the repository's
            // parse of the error body, with a fixed text as the fallback in both cases.
            val message = if (response.isSuccessful) body?.error ?: "Unable to complete MFA setup" else accountRepository.parseErrorMessage(response.errorBody()?.string()) ?: "Unable to complete MFA setup"
            ErrorResult(ApiException(httpStatus = httpStatus, message = message))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
