/*
 * Holds user account fields from JSON; all are required except dateJoined, which may be absent or
 * null and is kept as a string.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapUser(
    val id: Int,
    val email: String,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "is_staff")
    val isStaff: Boolean,
    @Json(name = "is_superuser")
    val isSuperuser: Boolean,
    @Json(name = "date_joined")
    val dateJoined: String?
)
