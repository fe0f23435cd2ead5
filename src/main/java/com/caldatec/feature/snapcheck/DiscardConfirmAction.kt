/*
 * Builds a discard handler: hides the dialog, clears the saved draft, then navigates back.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState

internal fun DiscardAlert(
    viewModel: SnapCheckDraftViewModel,
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>,
): () -> Unit = {
    showDiscardDialog.value = false
    viewModel.clearDraft()
    onBack()
}
