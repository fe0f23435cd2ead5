/*
 * Holds a page of ExpenseResponse results with a count and nullable next and previous strings.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseListResponse(
    val count: Int,
    val next: String? = null,
    val previous: String? = null,
    val results: List<ExpenseResponse>,
)
