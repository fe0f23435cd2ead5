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
    @PrimaryKey @JvmField val localId: String,
    @JvmField val name: String,
    @JvmField val sku: String?,
    @JvmField val barcode: String?,
    @JvmField val categoryId: Int?,
    @JvmField val categoryName: String?,
    @JvmField val unit: String,
    @JvmField val description: String,
    @JvmField val productType: String,
    @JvmField val sellingPrice: String,
    @JvmField val costPrice: String,
    @JvmField val listPrice: String,
    @JvmField val minimumSellingPrice: String,
    @JvmField val taxRate: String,
    @JvmField val trackInventory: Boolean,
    @JvmField val initialStock: String,
    @JvmField val reorderLevel: String,
    @JvmField val allowBackorder: Boolean,
    @JvmField val trackExpiry: Boolean,
    @JvmField val expiryDate: Long?,
    @JvmField val isRetailEnabled: Boolean,
    @JvmField val isWholesaleEnabled: Boolean,
    @JvmField val minimumWholesaleQuantity: String,
    @JvmField val wholesaleOrderMultiple: String,
    @JvmField val isFeatured: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val imageLocalPath: String?,
    @JvmField val variantsJson: String?,
    @ColumnInfo(name = "last_modified") @JvmField val lastModified: Long,
    @JvmField val status: String
)
