/*
 * Lists the UI schemas the schema API returns and wraps them in a Result.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.UiSchemaListItem

class FetchUiSchemaList(private val repository: UiSchemaRepository) {
    suspend operator fun invoke(): Result<List<UiSchemaListItem>> {
        return try {
            val response = repository.uiSchemaApi.listUiSchemas()
            if (!response.raw().isSuccessful) {
                // A non-2xx status gives an ErrorResult with that code and a fixed message.
                return ErrorResult(ApiException(response.code(), "UI schema list failed"))
            }
            // A null body or a null schemas field becomes an empty list, so an empty Success can
            // mean either of these.
            Success(response.body()?.schemas.orEmpty())
        } catch (exception: Exception) {
            ErrorResult(ApiException(message = exception.message ?: "Network error"))
        }
    }
}
