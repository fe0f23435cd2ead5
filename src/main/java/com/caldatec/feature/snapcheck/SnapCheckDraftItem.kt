/*
 * Holds one line of a snap check draft, with reportedQuantity kept as a string while
 * currentQuantity, inventoryItemId and productId may be null.
 */
package com.caldatec.feature.snapcheck

data class SnapCheckDraftItem(
    val id: Int,
    val productName: String,
    val productSku: String,
    val variantName: String,
    val reportedQuantity: String,
    val currentQuantity: Int?,
    val imageUrl: String,
    val inventoryItemId: Int?,
    val productId: Int?,
    val notes: String,
)
