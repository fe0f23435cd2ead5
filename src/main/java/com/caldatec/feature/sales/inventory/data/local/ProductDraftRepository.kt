package com.caldatec.feature.sales.inventory.data.local

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs the DAO work on Dispatchers.IO, whatever dispatcher the caller uses.
 */
class ProductDraftRepository(private val draftDao: ProductDraftDao) {
    suspend fun saveDraft(draft: ProductDraftEntity) = withContext(Dispatchers.IO) { draftDao.insertDraft(draft) }
    suspend fun getLatestDraft() = withContext(Dispatchers.IO) { draftDao.getLatestDraft() }
    suspend fun clearDrafts() = withContext(Dispatchers.IO) { draftDao.clearDrafts() }

    /** getLatestDraft, as the add-product view model names it (latestDraft, restoreDraft). */
    suspend fun latestDraft() = getLatestDraft()

    suspend fun restoreDraft() = getLatestDraft()

    /** clearDrafts, as the discard action names it. */
    suspend fun clearDraftsSuspend() = clearDrafts()
}

/** The insert block DraftSaveCoroutine hands to withContext: saves one draft. */
class InsertDraftSuspend(
    private val repository: ProductDraftRepository,
    private val draft: ProductDraftEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveDraft(draft)
}
