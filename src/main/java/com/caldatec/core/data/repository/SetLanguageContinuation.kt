/*
 * Sends a language change to the account API and returns a fixed AccountMutation on success, or
 * ErrorResult otherwise. HTTP success alone is not enough: the body must also report success set
 * to true.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SetLanguageRequest

class SetLanguageContinuation(
    private val accountRepository: AccountRepository,
    private val language: String,
) {
    suspend fun execute(): Result<AccountMutation> = try {
        val response = accountRepository.accountApi.setLanguage(SetLanguageRequest(language))
        val body = response.body()
        val code = response.code()
        if (response.isSuccessful && body?.success == true) {
            // Only the body's success flag is read, and the mutation here is built from the same
            // constant values every time.
            Success(AccountMutation(false, "Language updated", null))
        } else {
            // The error message comes from the body on a 2xx reply and from the parsed error body
            // otherwise, with a fixed fallback.
            val message = if (response.isSuccessful) body?.error ?: "Unable to update language" else accountRepository.parseErrorMessage(response.errorBody()?.string()) ?: "Unable to update language"
            ErrorResult(ApiException(httpStatus = code, message = message))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
