package com.caldatec.feature.sales.inventory.data.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs the DAO work on Dispatchers.IO, whatever dispatcher the caller uses.
 */
class ProductDraftRepository(private val draftDao: ProductDraftDao) {
    suspend fun saveDraft(draft: ProductDraftEntity) = withContext(Dispatchers.IO) { draftDao.insertDraft(draft) }
    suspend fun getLatestDraft() = withContext(Dispatchers.IO) { draftDao.getLatestDraft() }
    suspend fun clearDrafts() = withContext(Dispatchers.IO) { draftDao.clearDrafts() }
}
