/*
 * Holds one expense category as parsed from JSON, with is_active and expense_count defaulting to
 * true and 0 when absent.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseCategoryResponse(
    val id: Int,
    val name: String,
    val description: String? = null,
    @Json(name = "is_active")
    val isActive: Boolean = true,
    @Json(name = "expense_count")
    val expenseCount: Int = 0,
)
