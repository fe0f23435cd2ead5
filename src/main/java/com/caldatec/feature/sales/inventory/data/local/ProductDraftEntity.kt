package com.caldatec.feature.sales.inventory.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Prices, quantities and rates are stored as unparsed Strings. A row is returned by getLatestDraft
 * only while status is 'draft', ranked by lastModified.
 */
@Entity(tableName = "product_drafts")
data class ProductDraftEntity(
    @PrimaryKey val localId: String,
    val name: String,
    val sku: String?,
    val barcode: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val unit: String,
    val description: String,
    val productType: String,
    val sellingPrice: String,
    val costPrice: String,
    val listPrice: String,
    val minimumSellingPrice: String,
    val taxRate: String,
    val trackInventory: Boolean,
    val initialStock: String,
    val reorderLevel: String,
    val allowBackorder: Boolean,
    val trackExpiry: Boolean,
    val expiryDate: Long?,
    val isRetailEnabled: Boolean,
    val isWholesaleEnabled: Boolean,
    val minimumWholesaleQuantity: String,
    val wholesaleOrderMultiple: String,
    val isFeatured: Boolean,
    val isActive: Boolean,
    val imageLocalPath: String?,
    val variantsJson: String?,
    @ColumnInfo(name = "last_modified") val lastModified: Long,
    val status: String
)
