package com.caldatec.feature.sales.inventory.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing ProductDraftEntity columns requires raising this version; the exported schema records
 * each version.
 */
@Database(entities = [ProductDraftEntity::class], version = 1, exportSchema = true)
abstract class InventoryLocalDatabase : RoomDatabase() {
    abstract fun productDraftDao(): ProductDraftDao
}
