/*
 * Holds a merchant id and a store id, either of which may be null.
 */
package com.caldatec.core.data.repository

data class CachedContext(
    val merchantId: Int?,
    val storeId: Int?
)
