/*
 * Calls the MFA endpoints on the IO dispatcher and turns each Retrofit response into a Success or
 * an ErrorResult. Both entry points follow the same path: a non-2xx response becomes an
 * ErrorResult whose message comes from parseErrorMessage, a missing body becomes a 502 error, and
 * a usable body is passed to applyMfaSetupResponse before Success is returned.
 * applyMfaSetupResponse writes the token and user to the shared sessionManager. Any thrown
 * exception becomes an ErrorResult with a null status code.
 */
package com.caldatec.core.data.repository

import api.AccountApi
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.MfaEnrollDeviceRequest
import com.caldatec.core.network.api.MfaSetupMethodResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AccountRepository(
    val accountApi: AccountApi,
    private val moshi: Moshi,
    internal val sessionManager: SessionManager
) {
    /**
     * Runs an MFA call on the IO dispatcher and stores the session once login completes.
     */
    suspend fun executeRequest(request: suspend () -> Response<MfaSetupMethodResponse>) = withContext(Dispatchers.IO) {
        try {
            val response = request()
            if (!response.isSuccessful) {
                // The error body is read into a string once, so the same text feeds both message
                // parsing and ApiException.errorBody; if nothing can be parsed, the message falls
                // back to "MFA request failed".
                val errorBody = response.errorBody()?.string()
                return@withContext ErrorResult(ApiException(
                    statusCode = response.code(),
                    message = parseErrorMessage(errorBody) ?: "MFA request failed",
                    errorBody = errorBody
                ))
            }
            // A 2xx response with no body is reported as a 502 error rather than as Success.
            val body = response.body()
                ?: return@withContext ErrorResult(ApiException(502, "Empty response from server"))
            // The session is saved before Success is built, so a caller that sees Success already
            // has any returned token stored.
            applyMfaSetupResponse(body)
            Success(body)
        } catch (e: Exception) {
            // This also catches exceptions from the request lambda or from saving the session;
            // they carry a null statusCode.
            ErrorResult(ApiException(statusCode = null, message = e.message ?: "Network error"))
        }
    }

    suspend fun enrollMfaDevice(
        challengeToken: String,
        deviceLabel: String? = null,
        userAgent: String? = null,
        deviceType: String? = null
    ) = withContext(Dispatchers.IO) {
        try {
            // Optional fields that the caller leaves out are sent as null.
            val response = accountApi.enrollMfaDevice(
                MfaEnrollDeviceRequest(
                    challengeToken = challengeToken,
                    deviceLabel = deviceLabel,
                    userAgent = userAgent,
                    deviceType = deviceType
                )
            )
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string()
                return@withContext ErrorResult(ApiException(
                    statusCode = response.code(),
                    message = parseErrorMessage(errorBody) ?: "Unable to enroll device",
                    errorBody = errorBody
                ))
            }
            val body = response.body()
                ?: return@withContext ErrorResult(ApiException(502, "Empty response from server"))
            // This step shares the session-saving path with executeRequest.
            applyMfaSetupResponse(body)
            Success(body)
        } catch (e: Exception) {
            ErrorResult(ApiException(statusCode = null, message = e.message ?: "Network error"))
        }
    }

    internal fun applyMfaSetupResponse(response: MfaSetupMethodResponse) {
        val token = response.token
        // Saving needs a non-blank token; a completed login that carries none is not stored.
        if (!token.isNullOrBlank()) {
            sessionManager.saveAuthToken(token, response.tokenType)
            // The user is saved only inside the token branch. For example, firstName "Ana" with
            // lastName null gives "Ana", and both names null give "", which becomes a null
            // displayName.
            response.user?.let { user ->
                val displayName = listOfNotNull(user.firstName, user.lastName)
                    .joinToString(" ")
                    .ifBlank { null }
                sessionManager.saveUser(displayName = displayName, email = user.email)
            }
        }
    }

    /**
     * Returns the first string value found under "error", "message" or "detail" in that order. For
     * example, {"message":"x","detail":"y"} gives "x", and a non-string "error" value is skipped.
     * Null or blank input, and JSON that does not parse as an object, give null.
     */
    internal fun parseErrorMessage(body: String?): String? {
        if (body.isNullOrBlank()) return null
        return try {
            val mapAdapter = moshi.adapter(Map::class.java)
            val data = mapAdapter.fromJson(body)
            (data?.get("error") as? String)
                ?: (data?.get("message") as? String)
                ?: (data?.get("detail") as? String)
        } catch (e: Exception) {
            null
        }
    }
}
