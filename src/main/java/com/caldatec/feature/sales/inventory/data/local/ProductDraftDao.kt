/*
 * Stores product drafts in Room; reads and deletes only touch rows whose status is 'draft'.
 */
package com.caldatec.feature.sales.inventory.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductDraftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDraft(draft: ProductDraftEntity)

    /**
     * Returns null when no draft row exists, otherwise the single row with the largest
     * last_modified.
     */
    @Query("SELECT * FROM product_drafts WHERE status = 'draft' ORDER BY last_modified DESC LIMIT 1")
    suspend fun getLatestDraft(): ProductDraftEntity?

    @Query("DELETE FROM product_drafts WHERE status = 'draft'")
    suspend fun clearDrafts()
}
