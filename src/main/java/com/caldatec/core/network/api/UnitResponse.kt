/*
 * One unit entry with a required id and name, plus symbol and description that default to null.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitResponse(
    val id: Int,
    val name: String,
    val symbol: String? = null,
    val description: String? = null
)
