package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Nullable string fields use `String?` so they may be JSON `null`; they default to null.
 */
@JsonClass(generateAdapter = true)
data class DuplicateInfoDto(
    val id: Int,
    val name: String,
    val sku: String? = null,
    val barcode: String? = null,
)
