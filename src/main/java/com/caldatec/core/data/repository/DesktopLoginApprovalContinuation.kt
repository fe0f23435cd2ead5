package com.caldatec.core.data.repository

import api.AuthApi
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.DesktopMobileAuthorizeRequest
import com.caldatec.core.network.api.DesktopMobileAuthorizeResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for desktop login approval (declared as a second BiometricLoginRepository in the
 * tree; BiometricLoginRepository.authorizeDesktopLogin hands on to it).
 */
class DesktopLoginApprovalRepository(
    private val authApi: AuthApi,
    private val moshi: Moshi
) {
    /**
     * Approves a desktop login hand-off from this mobile session.
     *
     * @param codeChallenge   The code challenge
     * @param codeChallengeMethod  The challenge method; blank falls back to S256
     * @param state           The opaque state to bind back to the hand-off
     * @param redirectUri     The redirect URI
     * @param deviceLabel     Label identifying this approving mobile device
     * @param merchantId      Merchant scope
     * @param storeId         Store scope
     */
    suspend fun executeRequest(
        codeChallenge: String,
        codeChallengeMethod: String,
        state: String,
        redirectUri: String,
        deviceLabel: String?,
        merchantId: Int?,
        storeId: Int?
    ) = withContext(Dispatchers.IO) {
        try {
            // All strings are trimmed; a blank deviceLabel becomes an empty string, not null.
            val request = DesktopMobileAuthorizeRequest(
                codeChallenge = codeChallenge.trim(),
                codeChallengeMethod = codeChallengeMethod.trim().ifBlank { "S256" },
                state = state.trim(),
                redirectUri = redirectUri.trim(),
                deviceLabel = deviceLabel?.trim(),
                merchantId = merchantId,
                storeId = storeId
            )
            val response = authApi.desktopMobileAuthorize(request)
            if (!response.isSuccessful) {
                val error = response.errorBody()?.string()
                // Try to extract a friendly error message from the JSON body
                val friendlyMsg = if (!error.isNullOrBlank()) {
                    try {
                        // Any failure here, such as bad JSON or no field named e, gives null and
                        // the generic message.
                        val adapter = moshi.adapter(DesktopMobileAuthorizeResponse::class.java)
                        adapter.fromJson(error)?.let { body ->
                            // Use reflection to read the `e` field
                            val fieldError = body::class.java.getDeclaredField("e").let { field ->
                                field.isAccessible = true
                                field.get(body) as? String
                            }
                            fieldError
                        }
                    } catch (e: Exception) { null }
                } else {
                    null
                }
                return@withContext ErrorResult(ApiException(response.code(), friendlyMsg ?: "Desktop login approval failed"))
            }
            val body = response.body()
            // A 2xx status alone is not approval: the body must report success and carry a
            // non-blank displayCode.
            if (body == null || !body.success || body.displayCode.isNullOrBlank()) {
                // The code here is the successful HTTP status, so callers cannot tell this case
                // apart by status alone.
                return@withContext ErrorResult(ApiException(response.code(), body?.error ?: "Desktop login approval failed"))
            }
            Success(body)
        } catch (e: Exception) {
            ErrorResult(ApiException(statusCode = null, message = e.message ?: "Network error"))
        }
    }

}
