/*
 * Defines one product draft as a row of the product_drafts table, keyed by local_id, so inserting
 * a draft with an existing local_id replaces that row. Prices, quantities and the tax rate are
 * stored as strings, so no numeric check happens at this layer, while the optional fields map to
 * nullable columns. ProductDraftDao writes these rows and reads or deletes them by status and
 * last_modified.
 */
package com.caldatec.feature.sales.inventory.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Columns take their ColumnInfo names where given and the property name otherwise. A row is seen
 * by getLatestDraft and clearDrafts only while status is exactly 'draft', and lastModified decides
 * which draft comes back. For example, with drafts at lastModified 100 and 200, the one at 200 is
 * returned.
 */
@Entity(tableName = "product_drafts")
data class ProductDraftEntity(
    @PrimaryKey @ColumnInfo(name = "local_id") @JvmField val localId: String,
    @JvmField val name: String,
    @JvmField val sku: String?,
    @JvmField val barcode: String?,
    @ColumnInfo(name = "category_id") @JvmField val categoryId: Int?,
    @ColumnInfo(name = "category_name") @JvmField val categoryName: String?,
    @JvmField val unit: String,
    @JvmField val description: String,
    @ColumnInfo(name = "product_type") @JvmField val productType: String,
    @ColumnInfo(name = "selling_price") @JvmField val sellingPrice: String,
    @ColumnInfo(name = "cost_price") @JvmField val costPrice: String,
    @ColumnInfo(name = "list_price") @JvmField val listPrice: String,
    @ColumnInfo(name = "minimum_selling_price") @JvmField val minimumSellingPrice: String,
    @ColumnInfo(name = "tax_rate") @JvmField val taxRate: String,
    @ColumnInfo(name = "track_inventory") @JvmField val trackInventory: Boolean,
    @ColumnInfo(name = "initial_stock") @JvmField val initialStock: String,
    @ColumnInfo(name = "reorder_level") @JvmField val reorderLevel: String,
    @ColumnInfo(name = "allow_backorder") @JvmField val allowBackorder: Boolean,
    @ColumnInfo(name = "track_expiry") @JvmField val trackExpiry: Boolean,
    @ColumnInfo(name = "expiry_date") @JvmField val expiryDate: Long?,
    @ColumnInfo(name = "is_retail_enabled") @JvmField val isRetailEnabled: Boolean,
    @ColumnInfo(name = "is_wholesale_enabled") @JvmField val isWholesaleEnabled: Boolean,
    @ColumnInfo(name = "minimum_wholesale_quantity") @JvmField val minimumWholesaleQuantity: String,
    @ColumnInfo(name = "wholesale_order_multiple") @JvmField val wholesaleOrderMultiple: String,
    @ColumnInfo(name = "is_featured") @JvmField val isFeatured: Boolean,
    @ColumnInfo(name = "is_active") @JvmField val isActive: Boolean,
    @ColumnInfo(name = "image_local_path") @JvmField val imageLocalPath: String?,
    @ColumnInfo(name = "variants_json") @JvmField val variantsJson: String?,
    @ColumnInfo(name = "last_modified") @JvmField val lastModified: Long,
    @JvmField val status: String
)
