/*
 * Two boolean flags, google and facebook, each defaulting to false.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableSocialProviders(
    val google: Boolean = false,
    val facebook: Boolean = false,
)
