/*
 * Uploads one product as a multipart request: a JSON part built from the given string plus one
 * image part per file. It then maps the response to an ApiResult.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.api.SubmissionResponseDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

internal class SubmitProductSuspend(
    private val repository: InventoryRepository,
    private val jsonData: String,
    private val imageFiles: List<File>,
) {
    suspend operator fun invoke(): ApiResult<SubmissionResponseDto> {
        return try {
            val jsonBody = jsonData.toRequestBody("application/json".toMediaType())
            // Each file is read whole into memory and sent under the repeated form name images
            // with its own file name. An empty list sends no image parts.
            val imageParts = imageFiles.map { file ->
                val requestBody = file.readBytes().toRequestBody("image/*".toMediaType())
                MultipartBody.Part.createFormData("images", file.name, requestBody)
            }

            val response = repository.inventoryApi.submitProduct(jsonBody, imageParts)
            if (response.isSuccessful) {
                // A 2xx with no body becomes an error with code 500.
                response.body()?.let {
                    ApiResult.Success(it)
                } ?: ApiResult.ErrorResult(
                    ApiException(message = "Empty response", code = 500)
                )
            } else {
                // The raw error body text becomes the message without being parsed.
                val errorBody = response.errorBody()?.string() ?: "Failed to submit product"
                ApiResult.ErrorResult(
                    ApiException(message = errorBody, code = response.code())
                )
            }
        } catch (e: Exception) {
            // A file read failure also lands here, before any request is sent, and carries no
            // status code.
            ApiResult.ErrorResult(
                ApiException(message = e.message ?: "Network error")
            )
        }
    }
}
