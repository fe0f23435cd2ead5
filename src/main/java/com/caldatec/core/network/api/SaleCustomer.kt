/*
 * Customer attached to a sale: a required id and three optional contact strings.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleCustomer(
    val id: Int,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
)
