/*
 * Pairs an id and name with a sku and barcode that may be null.
 */
package com.caldatec.feature.sales.inventory

data class DuplicateInfo(
    val id: Int,
    val name: String,
    val sku: String?,
    val barcode: String?
)
