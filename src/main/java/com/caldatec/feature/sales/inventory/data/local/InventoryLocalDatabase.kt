package com.caldatec.feature.sales.inventory.data.local

import androidx.room.Database
import androidx.room.RoomDatabaseMembers

/**
 * Changing ProductDraftEntity columns requires raising this version; the exported schema records
 * each version.
 */
@Database(entities = [ProductDraftEntity::class], version = 1, exportSchema = true)
abstract class InventoryLocalDatabase : RoomDatabaseMembers() {
    abstract fun productDraftDao(): ProductDraftDao

    /** RoomDatabase.clearAllTables as Room generates it for this schema (R8 dropped the unused override). */
    override fun clearAllTables() {
        runInTransaction { openHelper.writableDatabase.execSQL("DELETE FROM `product_drafts`") }
    }
}
