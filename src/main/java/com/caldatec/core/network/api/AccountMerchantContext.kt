/*
 * Pairs a numeric id with a name, both required in JSON.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountMerchantContext(
    val id: Int,
    val name: String,
)
