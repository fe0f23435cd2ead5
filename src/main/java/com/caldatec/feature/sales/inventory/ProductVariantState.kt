/*
 * Form data for one product variant: only id is required, and prices and stock are held as
 * strings.
 */
package com.caldatec.feature.sales.inventory

data class ProductVariantState(
    val id: String,
    val name: String = "",
    val sku: String = "",
    val barcode: String = "",
    val sellingPrice: String = "",
    val costPrice: String = "",
    val minimumSellingPrice: String = "",
    val initialStock: String = "",
    val isActive: Boolean = true
)
