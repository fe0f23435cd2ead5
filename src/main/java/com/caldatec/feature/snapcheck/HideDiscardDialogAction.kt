package com.caldatec.feature.snapcheck

import androidx.compose.runtime.MutableState

/**
 * Dismisses the discard dialog.
 */
internal fun HideDiscardDialogAction(
    showDiscardDialog: MutableState<Boolean>,
): () -> Unit = {
    showDiscardDialog.value = false
}
