package com.caldatec.core.data.repository

import com.caldatec.core.network.api.FaqApi

/**
 * Holds the API that FetchUiSchemaList and FetchUiSchemaDetail call.
 */
class UiSchemaRepository(
    val uiSchemaApi: FaqApi
) {
    /** Every UI schema (dev tools list). */
    suspend fun loadUiSchemas() = FetchUiSchemaList(this)()

    /** One UI schema by code (dev tools detail). */
    suspend fun loadUiSchemaDetail(code: String) = FetchUiSchemaDetail(this, code)()
}
