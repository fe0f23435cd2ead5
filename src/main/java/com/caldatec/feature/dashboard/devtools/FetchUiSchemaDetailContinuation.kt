/*
 * Loads one schema's detail and stores either the value in uiSchemaDetail or the exception message
 * in errorMessage. Any other result type changes nothing, and loading is never touched.
 */
package com.caldatec.feature.dashboard.devtools

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success

internal suspend fun DevToolsViewModel.fetchUiSchemaDetail(code: String) {
    val result = uiSchemaRepository.loadUiSchemaDetail(code)
    when (result) {
        is Success -> {
            uiSchemaDetail = result.value
        }
        is ErrorResult -> {
            errorMessage = result.exception.message
        }
        else -> {}
    }
}
