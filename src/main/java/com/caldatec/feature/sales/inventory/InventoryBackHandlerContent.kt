package com.caldatec.feature.sales.inventory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Back button for the inventory screen. With unsaved changes it opens the
 * discard dialog instead of leaving right away.
 */
internal fun InventoryBackHandlerContent(
    hasUnsavedChanges: Boolean,
    onBack: () -> Unit,
    showDiscardDialog: MutableState<Boolean>,
): @Composable () -> Unit = {
    val onClick = remember(hasUnsavedChanges, onBack) {
        {
            // onClick is rebuilt only when hasUnsavedChanges or onBack changes; showDiscardDialog
            // is not a key, so the first state object passed stays captured.
            if (hasUnsavedChanges) {
                // This branch only raises the dialog flag and never calls onBack itself.
                showDiscardDialog.value = true
            } else {
                onBack()
            }
        }
    }
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
