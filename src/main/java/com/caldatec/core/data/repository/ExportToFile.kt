/*
 * Downloads one snapcheck's export and streams the response body into outputFile with Okio,
 * returning that same File on success. Failures come back as ApiException results instead of
 * thrown errors.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import java.io.File
import okio.buffer
import okio.sink

suspend fun SnapCheckRepository.exportToFile(id: Int, outputFile: File): Result<File> {
    return try {
        val response = snapCheckApi.exportSnapCheck(id)
        if (!response.isSuccessful) {
            ErrorResult(ApiException(response.code(), "Failed to export"))
        } else {
            val body = response.body()
            if (body == null) {
                ErrorResult(ApiException(500, "Empty response"))
            } else {
                // Streams the body instead of loading it all into memory, and an existing file is
                // overwritten. The use block closes the file sink even when writing fails.
                outputFile.sink().buffer().use { sink ->
                    sink.writeAll(body.source())
                }
                Success(outputFile)
            }
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
