package com.caldatec.feature.sales.inventory

import java.time.Instant

/**
 * Loads the latest saved draft and, when there is one, stores its
 * timestamp in the UI state.
 */
internal suspend fun ProductEditViewModel.loadLastSyncTimeCoroutine() {
    val draft = draftStore.latestDraft()
    // With no draft the state is left as it was, so an earlier sync time stays shown.
    if (draft != null) {
        setState(
            currentState().copy(
                hasExistingDraft = true,
                draftLastModified = Instant.ofEpochMilli(draft.lastModified),
            ),
        )
    }
}
