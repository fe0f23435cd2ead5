/*
 * Holds the validation summary read from JSON: three presence flags, a duplicate count and a list
 * of possible duplicates. The adapter falls back to the declared default for any key the JSON
 * leaves out.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationSummaryDto(
    @Json(name = "has_category") val hasCategory: Boolean = false,
    @Json(name = "has_description") val hasDescription: Boolean = false,
    @Json(name = "has_barcode") val hasBarcode: Boolean = false,
    @Json(name = "possible_duplicate_count") val possibleDuplicateCount: Int = 0,
    @Json(name = "possible_duplicates") val possibleDuplicates: List<DuplicateInfoDto> = emptyList()
)
