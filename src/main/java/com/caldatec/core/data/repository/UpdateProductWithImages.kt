/*
 * Updates a product through a multipart request. The JSON text becomes one part, each image file
 * becomes a part named images, and everything is sent through inventoryApi.updateProduct. The
 * result is either the updated ProductResponse or an ApiException. UpdateProductTask packages this
 * same call as a suspend function that takes a CoroutineScope.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.ProductResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun InventoryRepository.updateProductWithImages(id: Int, jsonData: String, imageFiles: List<File>): Result<ProductResponse> {
    return try {
        val requestBody = jsonData.toRequestBody("application/json".toMediaTypeOrNull())
        
        val imageParts = imageFiles.map { file ->
            val requestFile = file.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
            // Every image uses the same form field name, images, with the file's own name as the
            // part's filename. An empty list sends no image parts.
            MultipartBody.Part.createFormData("images", file.name, requestFile)
        }
        
        val response = inventoryApi.updateProduct(id, requestBody, imageParts)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Success(body)
            } else {
                ErrorResult(ApiException(500, "Empty response"))
            }
        } else {
            // A non-2xx reply keeps the server's status code, and the error body text becomes the
            // message when there is one.
            ErrorResult(ApiException(response.code(), response.errorBody()?.string() ?: "Failed to update product"))
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}

/** updateProductWithImages as the edit screen's save hands it to withContext. */
class UpdateProductTask(
    private val jsonData: String,
    private val imageFiles: List<File>,
    private val repository: InventoryRepository,
    private val id: Int,
) : suspend (CoroutineScope) -> Result<ProductResponse> {
    override suspend fun invoke(scope: CoroutineScope) = repository.updateProductWithImages(id, jsonData, imageFiles)
}
