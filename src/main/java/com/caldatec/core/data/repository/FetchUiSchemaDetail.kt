/*
 * Fetches one UI schema by its code and returns the detail as a Result. HTTP failures, an empty
 * body and thrown exceptions all become ErrorResult.
 */
package com.caldatec.core.data.repository

import com.google.android.gms.internal.mlkit_vision_barcode.td
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Result
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.UiSchemaDetailResponse

class FetchUiSchemaDetail(private val repository: UiSchemaRepository, private val code: String) {
    suspend operator fun invoke(): Result<UiSchemaDetailResponse> {
        return try {
            val response = repository.uiSchemaApi.getUiSchema(code)
            if (!response.raw().isSuccessful) {
                // Only the status code is kept here, and the error body is not read.
                return ErrorResult(ApiException(response.code(), "UI schema fetch failed"))
            }
            // Unlike the list call, a missing body here is an error, not an empty value, and the
            // elvis returns from invoke early.
            val detail = response.body() ?: return ErrorResult(td.c("Empty UI schema response"))
            Success(detail)
        } catch (exception: Exception) {
            ErrorResult(ApiException(message = exception.message ?: "Network error"))
        }
    }
}
