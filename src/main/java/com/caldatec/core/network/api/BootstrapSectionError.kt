/*
 * Describes one failed bootstrap section through three required strings.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapSectionError(
    val section: String,
    val code: String,
    val message: String
)
