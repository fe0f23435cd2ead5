/*
 * Asks the release API for the Android update manifest for the stored current version and channel,
 * and returns the outcome as a Result instead of throwing.
 */
package com.caldatec.core.data.repository

import com.google.android.gms.internal.mlkit_vision_barcode.td
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.AndroidUpdateManifestResponse

class CheckAppUpdate(
    private val repository: AppReleaseRepository,
    private val currentVersion: String,
    private val channel: String
) {
    suspend operator fun invoke(): Result<AndroidUpdateManifestResponse> {
        return try {
            val response = repository.releaseApi.getAndroidUpdate(currentVersion, channel)
            // A 2xx status with a null body still fails, because the elvis returns from invoke
            // early with an ErrorResult, so Success never holds null.
            if (response.raw().isSuccessful) {
                Success(response.body() ?: return ErrorResult(td.c("Empty update response")))
            } else {
                // For a non-2xx status, the HTTP code and the raw error body text go into the
                // ApiException.
                ErrorResult(ApiException(response.code(), "Update check failed", response.errorBody()?.string()))
            }
        } catch (exception: Exception) {
            // Any exception from the call, including one thrown while reading the error body,
            // becomes an ErrorResult without a status code.
            ErrorResult(ApiException(message = exception.message ?: "Unable to check for updates"))
        }
    }
}
