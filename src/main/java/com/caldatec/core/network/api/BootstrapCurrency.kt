/*
 * Holds a currency code and symbol, with defaults KES and KSh.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapCurrency(
    val code: String = "KES",
    val symbol: String = "KSh",
)
