/*
 * Uploads a new product as one JSON part plus one part per image file through the inventory API,
 * then maps the reply to Success or ErrorResult. Exceptions turn into an ErrorResult carrying
 * their message.
 */
package com.caldatec.core.data.repository

import com.google.android.gms.internal.mlkit_vision_common.t9_2
import com.google.android.gms.internal.mlkit_vision_common.v9_2
import com.google.android.gms.internal.mlkit_vision_common.x9_2
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody

class ProductUploader(
    private val repository: InventoryRepository,
) {
    suspend fun upload(jsonData: String, imageFiles: List<File>) = try {
        val json = x9_2.a(jsonData, t9_2.b("application/json"))

        // Each file is read whole into memory before the request is sent, and a read failure is
        // caught below like any other exception.
        val images = imageFiles.map { file ->
            val bytes = file.readBytes()
            val image = bytes.toRequestBody(t9_2.b("image/*"))
            v9_2.a(file.name, image)
        }

        val response = repository.inventoryApi.createProduct(json, images)

        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                Success(data)
            } else {
                // A 2xx reply with no body is reported as code 500.
                ErrorResult(ApiException(500, "Empty response"))
            }
        } else {
            // The raw error body text, when present, becomes the message.
            ErrorResult(
                ApiException(response.code(), response.errorBody()?.string() ?: "Failed to create product"),
            )
        }
    } catch (e: Exception) {
        ErrorResult(ApiException(message = e.message ?: "Network error"))
    }
}
