package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A customer of the business (list, lookup, quick create). Only id is required; money is text
 * ("5000.00"). credit_limit and current_balance are set for customers who may buy on account.
 */
@JsonClass(generateAdapter = true)
data class CustomerResponse(
    val id: String,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val tier: String? = null,
    @Json(name = "acquisition_channel") val acquisitionChannel: String? = null,
    @Json(name = "is_active") val isActive: Boolean = true,
    @Json(name = "credit_limit") val creditLimit: String? = null,
    @Json(name = "current_balance") val currentBalance: String? = null,
    @Json(name = "total_spent") val totalSpent: String? = null,
    val visits: Int = 0,
    val notes: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
)
