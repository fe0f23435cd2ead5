/*
 * Groups the bootstrap's country list and currency reference list.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapGeo(
    val countries: List<BootstrapCountry>,
    val currencies: List<BootstrapCurrencyRef>,
)
