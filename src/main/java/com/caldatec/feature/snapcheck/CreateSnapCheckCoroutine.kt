/*
 * Builds a create request for the selected store from the draft items, sends it through the
 * repository and, when submitAfter is set, makes a follow-up call on the new snapcheck's id. A
 * successful create always ends with a snapcheck in pendingUploadSync and the draft cleared, while
 * a failed create sets an error and keeps the draft.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.network.api.SnapCheckCreateRequest
import com.caldatec.core.network.api.SnapCheckItemRequest

// Creates a snapcheck from the draft items and, if requested, submits it right away.
internal suspend fun SnapCheckViewModel2.createSnapCheckCoroutine(
    safeNotes: String?,
    items: List<SnapCheckDraftItem>,
    submitAfter: Boolean
) {
    _isUploading.value = true
    setErrorMessage(null)

    val storeId = _selectedStoreId.intValue

    val requestItems = items.map { item ->
        val safeName = item.productName.trim().take(200)
        val safeSku = item.productSku.trim().take(100)
        // Non-numeric text gives null rather than zero, and negatives are clamped, so "-3" becomes
        // 0.0 and "abc" becomes null.
        val reportedQty = item.reportedQuantity.toDoubleOrNull()?.coerceAtLeast(0.0)
        val systemQty = item.systemQuantity.toDouble()
        val safeNote = item.note.trim().take(255)

        SnapCheckItemRequest(
            productSku = safeSku,
            productName = safeName,
            reportedQuantity = reportedQty,
            systemQuantity = systemQty,
            note = safeNote
        )
    }

    val request = SnapCheckCreateRequest(
        storeId = storeId,
        notes = safeNotes,
        items = requestItems
    )

    when (val result = repository.createSnapCheck(request)) {
        is Success -> {
            val createdSnapCheck = result.data
            if (submitAfter) {
                val submitResult = repository.snapCheckContinuation(createdSnapCheck.id)
                when (submitResult) {
                    is Success -> {
                        pendingUploadSync.value = submitResult.data
                        clearDraft()
                    }
                    is ErrorResult -> {
                        // If the follow-up call fails, the created snapcheck is still kept and the
                        // draft is still cleared.
                        pendingUploadSync.value = createdSnapCheck
                        clearDraft()
                    }
                    else -> Unit
                }
            } else {
                pendingUploadSync.value = createdSnapCheck
                clearDraft()
            }
        }
        is ErrorResult -> {
            setErrorMessage(result.exception.message ?: "Failed to create snapcheck")
        }
        else -> Unit
    }

    _isUploading.value = false
}
