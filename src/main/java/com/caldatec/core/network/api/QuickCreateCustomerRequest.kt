package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ── Quick-Create DTO ─────────────────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class QuickCreateCustomerRequest(
    val name: String,
    val phone: String? = null,
    val email: String? = null,
    @Json(name = "acquisition_channel") val acquisitionChannel: String = "WALK_IN",
    val tier: String = "ANONYMOUS",
    @Json(name = "is_active") val isActive: Boolean = true,
)
