package com.caldatec.core.data.repository

import com.caldatec.core.network.api.FaqApi

/**
 * Holds the API that FetchUiSchemaList and FetchUiSchemaDetail call.
 */
class UiSchemaRepository(
    val uiSchemaApi: FaqApi
)
