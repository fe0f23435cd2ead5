package com.caldatec.feature.sales.inventory

// Clears the stored drafts, then resets the draft fields of the UI state.
suspend fun ProductEditViewModel.reloadInventoryCoroutine() {
                // The store is cleared first, so if that call throws, the UI state keeps its draft
                // fields.
                draftStore.clearDraftsSuspend()
                setUiState(getUiState().copy(hasExistingDraft = false, draftLastModified = null))
            }
