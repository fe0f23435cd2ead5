/*
 * Request body carrying the items to verify; items has no default.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapCheckVerifyBulkRequest(
    val items: List<SnapCheckItemVerify>,
)
